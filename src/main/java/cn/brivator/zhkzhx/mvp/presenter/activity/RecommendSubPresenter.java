/*
 * Loads a paged recommendation list from the billboard endpoint and sends subscribe, unsubscribe,
 * collect and uncollect requests for an entry, on behalf of the user cached in the application.
 * Each method fills a parameter map or Gson JsonObject, passes the apiServer call and a
 * BaseObserver to addDisposable, and answers through RecommendSubActivityView. Success callbacks
 * need reply code 200, other codes are dropped without notice, and errors go to showError; collect
 * and uncollect give no success callback.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.mvp.view.activity.RecommendSubActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RecommendSubPresenter extends BasePresenter<RecommendSubActivityView> {
    public RecommendSubPresenter(RecommendSubActivityView baseView) {
        super(baseView);
    }

    //获取科技名人榜
    public void getBillboard(int pageNum,String timeCycle) {
        Map<String, String> map = new HashMap<>();
        map.put("listTimeRange", timeCycle);
        // Unlike the caller-chosen cycle in ProminentActivityPresenter, listCycle is fixed to
        // "month" and results are sorted by originalNum; only the page and listTimeRange vary.
        map.put("listCycle", "month");
        map.put("sortField","originalNum");
        map.put("searchType", "ALL");
        // Page 3 becomes "3"; each page holds 20 rows.
        map.put("pageNum", pageNum+"");
        map.put("pageSize", "20");
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userId", userid);
        // The map goes out as a JSON request body built by RetrofitUtils.jsonRequestBody.
        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<STListAPPBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<STListAPPBean> model) {
                if (model.getCode() == 200) {
                    baseView.getRecommendSTSuccess(model.getData());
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


    //智汇订阅
    public void subscribeST(String scienceId, String uid, String recid, String scienceName) {
        Map<String, String> map = new HashMap<>();
        map.put("scienceId", scienceId);
        map.put("uid", uid);
        map.put("recid", recid);
        map.put("scienceName", scienceName);
        // The subscriber's nickname and id are read from the cache at call time and sent alongside
        // the entry's scienceId, uid, recid and scienceName.
        String username = BaseApplication.getInstance().getUserCache().getNickname();
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("username", username);
        map.put("userid", userid);

        addDisposable(apiServer.saveSubscribe(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                // A reply with any code other than 200 is ignored, leaving the view without a
                // result.
                if (model.getCode() == 200) {
                    baseView.subscribeSuccess(model);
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

    //收藏科技工作者
    public void subST(String siteid) {
        Map<String, String> map = new HashMap<>();
        map.put("siteid", "[" + siteid + "]");
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userid", userid);

        // The request body is this JsonObject with siteid in a one-element array, for example
        // {"userid": <cached id>, "siteid": ["42"]} for siteid "42".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(siteid);
        jsonObject.add("siteid", jsonArray);

        addDisposable(apiServer.subST(jsonObject), new BaseObserver<String>(baseView) {
            // A successful collect calls nothing on the view; only a failure is reported.
            @Override
            public void onSuccess(BaseModel<String> model) {
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //取消收藏科技工作者
    public void unSubST(String siteid) {
        Map<String, String> map = new HashMap<>();
        map.put("siteid", "[" + siteid + "]");
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userid", userid);

        // Same body shape as subST, sent to unSubST instead.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(siteid);
        jsonObject.add("siteid", jsonArray);

        addDisposable(apiServer.unSubST(jsonObject), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    //取消智汇订阅
    public void unSubscribeST(String id) {
        Map<String, String> map = new HashMap<>();
        // Cancelling identifies the entry by scienceId alone, together with the cached user id.
        map.put("scienceId", id);
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userid", userid);

        addDisposable(apiServer.cancelSubscribe(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                // Replies other than 200 reach neither unsubscribeSuccess nor showError.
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
