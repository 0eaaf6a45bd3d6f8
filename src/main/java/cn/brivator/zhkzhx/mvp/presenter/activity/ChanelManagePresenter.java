/*
 * Adds nothing beyond binding a ChanelManageView; it still inherits the shared ApiServer and
 * request disposal from BasePresenter.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.ChanelManageView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

/**
 * 频道管理Presenter，频道由 ChannelManage 存在本地数据库，不发请求
 */
public class ChanelManagePresenter extends BasePresenter<ChanelManageView> {
    public ChanelManagePresenter(ChanelManageView baseView) {
        super(baseView);
    }
}
