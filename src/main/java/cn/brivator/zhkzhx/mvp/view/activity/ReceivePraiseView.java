package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 收到赞的View
 */
public interface ReceivePraiseView extends BaseView {

}
