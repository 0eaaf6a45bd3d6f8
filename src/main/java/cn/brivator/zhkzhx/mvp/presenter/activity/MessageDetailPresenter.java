/*
 * Marks messages as read and deletes them on the server for the message detail view. Both calls
 * send the given id under the key ids. On code 200 each passes the response's msg text, not its
 * data, to the matching view callback. Other codes are ignored, and failures go to showError when
 * a view is attached.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.MessageDetailView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {

    public MessageDetailPresenter(MessageDetailView messageDetailView) {
        super(messageDetailView);
    }

    /**
     * 消息阅读接口
     */
    public void readMsg(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", id);
        addDisposable(apiServer.getMsgRead(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    // The view receives the server's message text, so it can show the response
                    // wording directly.
                    baseView.readMsgSuccess((String) model.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }


    /**
     * 消息删除接口
     *
     * @param id 消息ids
     */
    public void deleteMsg(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ids", id);
        addDisposable(apiServer.deleteMsg(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    // As with readMsg, only code 200 triggers the callback, and it carries the
                    // message text rather than any data.
                    baseView.deleteMsgSuccess((String) model.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }
}
