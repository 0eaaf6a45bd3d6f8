/*
 * Loads, marks read and deletes system messages for SystemMessageView. Every method puts its
 * parameters in a string map, gives the apiServer call and an anonymous BaseObserver to
 * addDisposable, and on a code-200 reply calls the matching view method. Failures go to showError
 * while the view is set. Listing pages 20 at a time and, like mark-all-read, is keyed by the user
 * id from getUserIdDefault. Deletion is keyed only by the ids text.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.SystemMessageView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class SystemMessagePresenter extends BasePresenter<SystemMessageView> {
    public SystemMessagePresenter(SystemMessageView baseView) {
        super(baseView);
    }

    /**
     * pageNum becomes text, e.g. 2 gives "2". The reply data is cast to a raw List, so its element
     * type is whatever the response layer produced and is not checked here.
     */
    public void getMsgList(int pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        params.put("pageSize", "20");
        params.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.getMsgList(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getMsgListSuccess((List) baseModel.getData());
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

    public void readAllMsg() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.getMsgReadAll(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The view gets the server's message text from getMsg, not the data
                        // payload.
                        if (baseModel.getCode() == 200) {
                            baseView.readAllMsgSuccess((String) baseModel.getMsg());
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
     * ids is sent unchanged under the "ids" key. No user id is added, so which messages are
     * deleted depends on ids alone.
     */
    public void deleteMsg(String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", ids);
        addDisposable(apiServer.deleteMsg(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            // As with readAllMsg, the view receives the reply's message text
                            // rather than its data.
                            baseView.deleteMsgSuccess((String) baseModel.getMsg());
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
