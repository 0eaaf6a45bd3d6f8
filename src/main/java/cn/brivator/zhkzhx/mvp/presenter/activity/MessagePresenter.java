/*
 * Binds a MessageView to the base presenter and adds no requests of its own.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.MessageView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class MessagePresenter extends BasePresenter<MessageView> {
    public MessagePresenter(MessageView messageView) {
        super(messageView);
    }
}
