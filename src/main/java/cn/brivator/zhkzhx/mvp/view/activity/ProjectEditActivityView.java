/*
 * Extends BaseView with four methods that hand an implementer regional data, submit and save
 * results as a BaseModel, and a TermDetailBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.TermDetailBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 项目详情
 */
public interface ProjectEditActivityView extends BaseView {


    /**
     * Carries the old site ID alongside the regional data.
     */
    void updateRegoinalContent(RegionalBean regionalBeans, String oldSiteID);

    void getSubmitTermSuccess(BaseModel baseModel);

    void getSaveTermSuccess(BaseModel baseModel);

    void getProjectTermDetailSuccess(TermDetailBean termDetailBean);
}
