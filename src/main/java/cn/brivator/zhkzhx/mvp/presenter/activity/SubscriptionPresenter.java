/*
 * Manages site subscriptions: it lists the user's subscriptions, fetches a short recommended
 * ranking and subscribes to or unsubscribes from sites. There are two request styles:
 * saveSubscribe and cancelSubscribe take a map of fields and ignore success, while subST and
 * unSubST take a JSON body and tell the view on code 200. Every request takes the user id from the
 * user cache, and errors go to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.mvp.view.activity.SubscriptionView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class SubscriptionPresenter extends BasePresenter<SubscriptionView> {

    public SubscriptionPresenter(SubscriptionView view) {
        super(view);
    }

    public void getSubList() {
        HashMap<String, String> params = new HashMap<>();
        // Uses getUserId under the key "userid", while the other requests here use
        // getUserIdDefault.
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserId());

        addDisposable(apiServer.getSubscribeList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getSubListSuccess((MineSubBean) baseModel.getData());
                }
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }


    public void getBillboard(String scope) {
        HashMap<String, String> param = new HashMap<>();
        // scope is the time range; the cycle is fixed to a month, sorted by originalNum, and only
        // page 0 with 4 entries is asked for.
        param.put("listTimeRange", scope);
        param.put("listCycle", "month");
        param.put("sortField", "originalNum");
        param.put("searchType", "ALL");
        param.put("pageNum", "0");
        param.put("pageSize", "4");
        param.put("userId",BaseApplication.getInstance().getUserCache().getUserIdDefault());

        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(param)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getCode() == 200){
                    baseView.getRecommendSTSuccess((STListAPPBean) baseModel.getData());
                }
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void subscribeST(String siteId,String siteUrl,final String cd,final String objName) {
        HashMap<String, String> param = new HashMap<>();
        // Field names do not follow the argument names: siteUrl goes in "uid", cd in "recid" and
        // siteId in "scienceId"; username is the cached nickname, which getUserInfo in
        // SafeManagerPresenter sets.
        param.put("uid",siteUrl);
        param.put("recid",cd);
        param.put("scienceId",siteId);
        param.put("scienceName",objName);
        param.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        param.put("userid",BaseApplication.getInstance().getUserCache().getUserIdDefault());

        addDisposable(apiServer.saveSubscribe(param), new BaseObserver(baseView) {
            // Success is ignored, so the view gets no callback and only errors reach it.
            @Override
            public void onSuccess(BaseModel baseModel) {

            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void subST(String siteid) {
        // Builds a body of the form {"userid": id, "siteid": [siteid]}, with the single site
        // wrapped in an array.
        JsonObject param = new JsonObject();
        param.addProperty("userid",BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray siteArray = new JsonArray();
        siteArray.add(siteid);
        param.add("siteid",siteArray);

        addDisposable(apiServer.subST(param), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getCode() == 200){
                    baseView.subscribeSuccess(baseModel);
                }
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void unSubST(String siteid) {
        // Same body shape as subST, sent to the unsubscribe endpoint; the view hears of success
        // only on code 200.
        JsonObject param = new JsonObject();
        param.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray siteArray = new JsonArray();
        siteArray.add(siteid);
        param.add("siteid",siteArray);

        addDisposable(apiServer.unSubST(param), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getCode() == 200){
                    baseView.unsubscribeSuccess(baseModel);
                }
            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void unSubscribeST(String scienceid){
        HashMap<String, String> param = new HashMap<>();
        // Keyed by scienceId, the same field subscribeST fills; as there, success reaches no view
        // method.
        param.put("scienceId",scienceid);
        param.put("userid",BaseApplication.getInstance().getUserCache().getUserIdDefault());

        addDisposable(apiServer.cancelSubscribe(param), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {

            }

            @Override
            public void onError(String error) {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }
}
