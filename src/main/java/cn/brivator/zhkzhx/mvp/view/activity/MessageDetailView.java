/*
 * Two callbacks, each told only the id of the message read or deleted.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface MessageDetailView extends BaseView {
    void readMsgSuccess(String msgId);

    void deleteMsgSuccess(String msgId);
}
