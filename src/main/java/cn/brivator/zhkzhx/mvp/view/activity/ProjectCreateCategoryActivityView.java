/*
 * Extends BaseView with three methods, one per create action (category, project and project term),
 * each receiving a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 自定义标签View
 */
public interface ProjectCreateCategoryActivityView extends BaseView {

    void createCategorySuccess(BaseModel baseModel);

    void createProjectSuccess(BaseModel baseModel);

    void createProjectTermSuccess(BaseModel baseModel);
}
