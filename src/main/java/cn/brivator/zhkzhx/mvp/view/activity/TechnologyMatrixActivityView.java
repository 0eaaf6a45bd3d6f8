/*
 * Extends BaseView with four methods shaped like ProminentActivityView's: group data as an
 * STGroupBean, a list as an STListAPPBean, and subscribe and unsubscribe each with a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 技术矩阵页面
 */
public interface TechnologyMatrixActivityView extends BaseView {

    void getGroupSuccess(STGroupBean bean);
    void getSTListSuccess(STListAPPBean bean);
    void subscribeSuccess(BaseModel baseModel);
    void unsubscribeSuccess(BaseModel baseModel);
}
