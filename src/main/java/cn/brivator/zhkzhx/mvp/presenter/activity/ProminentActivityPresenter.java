/*
 * Loads group lists and ranked billboard pages for one screen, and sends subscribe, unsubscribe,
 * collect and uncollect requests for an entry, all on behalf of the signed-in user read from the
 * application's user cache. Each method fills a parameter map or Gson JsonObject, hands the
 * matching apiServer call with a BaseObserver to addDisposable, and reports back through
 * ProminentActivityView. Success callbacks fire only when the reply code is 200, and any other
 * code is dropped without notice, while errors go to showError. The two collect methods call
 * nothing on the view when they succeed.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.mvp.view.activity.ProminentActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class ProminentActivityPresenter extends BasePresenter<ProminentActivityView> {

    public ProminentActivityPresenter(ProminentActivityView baseView) {
        super(baseView);
    }

    //获取领域信息
    public void getSTGroup(String pageNum) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Groups are requested 40 per page, twice the billboard's page size of 20, and pageNum
        // arrives already as text.
        map.put("pageSize", "40");
        addDisposable(apiServer.getSTGroupList(map), new BaseObserver<STGroupBean>(baseView) {

            @Override
            public void onSuccess(BaseModel<STGroupBean> model) {
                if (model.getCode() == 200) {
                    baseView.getGroupSuccess(model.getData());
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

    //获取科技名人榜数据
    public void getBillboard(String pageNum, String timeCycle, String timeRange, String areaCode, String groupId) {
        Map<String, String> map = new HashMap<>();
        // The timeCycle argument goes under listTimeRange and timeRange under listCycle, so
        // callers must pass them in this order to land in these keys.
        map.put("listTimeRange", timeCycle);
        map.put("listCycle", timeRange);
        map.put("areacode", areaCode);
        map.put("groupid", groupId);
        map.put("searchType", "ALL");
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        // The user id is read from the cache on each call, so a change of signed-in user applies
        // to the next request without rebuilding the presenter.
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userId", userid);
        // Unlike the other calls here, this one sends the map as a JSON request body built by
        // RetrofitUtils.jsonRequestBody.
        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<STListAPPBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<STListAPPBean> model) {
                if (model.getCode() == 200) {
                    baseView.getBillboardSuccess(model.getData());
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
        // Nickname and user id are taken from the cache at call time, so the request carries both
        // the entry's ids and the subscriber's.
        String username = BaseApplication.getInstance().getUserCache().getNickname();
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("username", username);
        map.put("userid", userid);

        addDisposable(apiServer.saveSubscribe(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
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

        // The request body is this JsonObject, with siteid wrapped in a one-element array: siteid
        // "42" gives {"userid": <cached id>, "siteid": ["42"]}.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(siteid);
        jsonObject.add("siteid", jsonArray);

        addDisposable(apiServer.subST(jsonObject), new BaseObserver<String>(baseView) {
            // A successful collect triggers no view callback; only failures reach the view.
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

        // Built the same way as in subST; only the endpoint, unSubST, differs.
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
        // Cancelling needs only the entry id, sent as scienceId, plus the cached user id.
        map.put("scienceId", id);
        String userid = BaseApplication.getInstance().getUserCache().getUserIdDefault();
        map.put("userid", userid);

        addDisposable(apiServer.cancelSubscribe(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                // As with subscribing, a reply code other than 200 produces no callback at all.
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
