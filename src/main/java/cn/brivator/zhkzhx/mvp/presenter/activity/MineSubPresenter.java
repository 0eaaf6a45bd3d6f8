/*
 * Drives the subscription screen: getSubList loads paged subscriptions into a MineSubBean for the
 * view, while unSubST and unSubscribeST send two different cancel requests. The list request and
 * the science cancel go as key-value maps, but the site cancel goes as a JSON object whose site
 * ids form an array. The calls share no state, and each one's errors reach showError when a view
 * is attached.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.mvp.view.activity.MineSubActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 分期订阅
 */
public class MineSubPresenter extends BasePresenter<MineSubActivityView> {

    public MineSubPresenter(MineSubActivityView mvpView) {
        super(mvpView);
    }

    public void getSubList(int pageNum){
        // The user key here is lowercase "userid", unlike the "userId" used by
        // MineRecommendPresenter. pageNum becomes text, so page 3 is sent as "3", next to a fixed
        // size of 20.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("pageSize", "20");
        map.put("pageNum", pageNum+"");
        addDisposable(apiServer.getSubscribeList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel indexBaseBean) {
                // Only code 200 is forwarded, cast to MineSubBean; other codes end silently.
                if (indexBaseBean.getCode() == 200) {
                    baseView.getMineSTSuccess((MineSubBean) indexBaseBean.getData());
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
     * 取消订阅小站
     * @param siteId
     */
    public void unSubST(String siteId){
        // The body uses getUserIdDefault rather than getUserId and wraps the single siteId in a
        // one-element array, so the request has the shape {"userid": ..., "siteid": [siteId]}.
        JsonObject json = new JsonObject();
        json.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        //声明一个JsonArray
        JsonArray jsonArray = new JsonArray();
        //添加一些元素
        jsonArray.add(siteId);
        //将JsonArray对象放入JsonObject中
        json.add("siteid", jsonArray);
        addDisposable(apiServer.unSubST(json), new BaseObserver(baseView) {
            // A successful site cancel produces no view callback; only errors reach the view.
            @Override
            public void onSuccess(BaseModel indexBaseBean) {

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
     * 取消订阅分期
     * @param scienceId
     */
    public void unSubscribeST(String scienceId){
        HashMap<String, String> map = new HashMap<>();
        map.put("scienceId", scienceId);
        map.put("userid",BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.cancelSubscribe(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Only code 200 calls unsubscribeSuccess, which receives the whole model; other
                // codes produce no callback.
                if (model.getCode() == 200) {
                    baseView.unsubscribeSuccess(model);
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
