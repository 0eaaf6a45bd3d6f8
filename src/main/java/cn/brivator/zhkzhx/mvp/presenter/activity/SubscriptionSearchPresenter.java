/*
 * Sends the subscription-search screen's three server requests and routes the replies back to
 * SubscriptionSearchView. Each public method builds its parameters from its arguments and the
 * current user id from BaseApplication's user cache. It then hands the apiServer call and an
 * anonymous BaseObserver to addDisposable. The observer forwards a code-200 reply to a view
 * callback, or passes an error message to showError while the view is set. Paged keyword search
 * goes through getSubList. There are two removal calls, one keyed by scienceId in a string map and
 * one keyed by siteId in a JSON body.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.mvp.view.activity.SubscriptionSearchView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class SubscriptionSearchPresenter extends BasePresenter<SubscriptionSearchView> {
    public SubscriptionSearchPresenter(SubscriptionSearchView baseView) {
        super(baseView);
    }

    /**
     * Requests one page of 20 subscriptions filtered by keyword. pageNum is turned into text, so 3
     * becomes "3". A null keyword is stored as a null map value, which HashMap accepts.
     */
    public void getSubList(int pageNum, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        params.put("pageSize", "20");
        params.put("pageNum", pageNum + "");
        params.put("searchWord", keyword);
        addDisposable(apiServer.getSubscribeList(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // Only code 200 reaches the view. The cast expects the data to be built as
                        // MineSubBean already, and throws ClassCastException for any other type.
                        if (baseModel.getCode() == 200) {
                            baseView.getSubListSuccess((MineSubBean) baseModel.getData());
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
     * Cancels a subscription by scienceId, with the user id from getUserIdDefault, whereas
     * getSubList uses getUserId.
     */
    public void unSubscribeST(String scienceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scienceId", scienceId);
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.cancelSubscribe(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {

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
     * Sends a JSON body holding the user id and a one-element siteid array, e.g. siteId "42" gives
     * {"userid": ..., "siteid": ["42"]}. On code 200 it passes the whole BaseModel to
     * unsubscribeSuccess.
     */
    public void unSubST(String siteId) {
        JsonObject params = new JsonObject();
        params.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray ids = new JsonArray();
        ids.add(siteId);
        params.add("siteid", ids);
        addDisposable(apiServer.unSubST(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.unsubscribeSuccess(baseModel);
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
