/*
 * Extends BaseView with two methods: getProjectTermListSuccess, matching ProjectManagerView's,
 * takes a ProjectTermBean, and deleteProjectTerm takes a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 项目管理页面
 */
public interface ProjectTermView extends BaseView {

    void getProjectTermListSuccess(ProjectTermBean projectTermBean);

    void deleteProjectTerm(BaseModel baseModel);

}
