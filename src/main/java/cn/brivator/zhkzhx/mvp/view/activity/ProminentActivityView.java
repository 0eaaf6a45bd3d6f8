/*
 * Extends BaseView with four methods: group and billboard data arrive as STGroupBean and
 * STListAPPBean, and subscribe and unsubscribe each receive a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 技术界突出贡献人物页面
 */
public interface ProminentActivityView extends BaseView {

    void getGroupSuccess(STGroupBean bean);

    void getBillboardSuccess(STListAPPBean bean);

    void subscribeSuccess(BaseModel baseModel);

    void unsubscribeSuccess(BaseModel baseModel);
}
