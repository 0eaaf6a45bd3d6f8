/*
 * Declares one callback for handing a loaded CategoryBean to the implementing view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface FeatureRetrievalView extends BaseView {

    /**
     * 获取项目领域分类 标题接口成功反馈
     */
    void getProjectCategorySuccess(CategoryBean beanData);

}
