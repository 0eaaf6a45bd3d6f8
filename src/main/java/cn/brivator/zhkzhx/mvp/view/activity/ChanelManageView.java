package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 频道管理View，频道只存本地，无服务端回调
 */
public interface ChanelManageView extends BaseView {
}
