/*
 * Serves the matrix list screen: it pages through groups, pages through a filtered item list, and
 * subscribes or unsubscribes items. Each method builds its parameters, gives the apiServer call
 * and an anonymous BaseObserver to addDisposable, and on a code-200 reply calls one
 * TechnologyMatrixActivityView method. Errors go to showError while the view is set. Page numbers
 * arrive as strings and are sent unchanged. The subscribe methods repeat
 * TechnologyActivityPresenter's two pairs: saveSubscribe/cancelSubscribe by scienceId in a string
 * map, and subST/unSubST by siteId in a JSON body.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyMatrixActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class TechnologyMatrixActivityPresenter extends BasePresenter<TechnologyMatrixActivityView> {
    public TechnologyMatrixActivityPresenter(TechnologyMatrixActivityView baseView) {
        super(baseView);
    }

    /**
     * Groups are fetched 40 per page, twice the 20 used by getSTList. pageNum is sent exactly as
     * passed, so "1" stays "1".
     */
    public void getSTGroup(String pageNum) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", "40");
        addDisposable(apiServer.getSTGroupList(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        // The cast expects STGroupBean. Any other data type throws
                        // ClassCastException before the view is called.
                        if (baseModel.getCode() == 200) {
                            baseView.getGroupSuccess((STGroupBean) baseModel.getData());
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
     * The request carries nine keys: the five filter arguments, searchType "ALL", pageNum, a page
     * size of 20 and the user id. Null filters are kept as null map values.
     */
    public void getSTList(String pageNum, String siteNameTitle, String listTimeRange, String listCycle, String areacode, String groupid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("listTimeRange", listTimeRange);
        params.put("listCycle", listCycle);
        params.put("siteNameTitle", siteNameTitle);
        params.put("areacode", areacode);
        params.put("groupid", groupid);
        params.put("searchType", "ALL");
        params.put("pageNum", pageNum);
        params.put("pageSize", "20");
        params.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        // Only this call passes the map through RetrofitUtils.jsonRequestBody before handing it to
        // apiServer. The other map-based calls here pass the map itself, so renaming a key here
        // changes the converted body.
        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(params)),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTListSuccess((STListAPPBean) baseModel.getData());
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
     * Adds the cached nickname and user id to the four arguments. The keys are put in a different
     * order from TechnologyActivityPresenter, but a HashMap ignores insertion order, so the
     * parameters sent are the same.
     */
    public void subscribeST(String scienceId, String uid, String recid, String scienceName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("recid", recid);
        params.put("scienceId", scienceId);
        params.put("scienceName", scienceName);
        params.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.saveSubscribe(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.subscribeSuccess(baseModel);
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
     * Builds a JSON body with a one-element siteid array, e.g. siteId "12" gives {"userid": ...,
     * "siteid": ["12"]}.
     */
    public void subST(String siteId) {
        JsonObject params = new JsonObject();
        params.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray ids = new JsonArray();
        ids.add(siteId);
        params.add("siteid", ids);
        addDisposable(apiServer.subST(params),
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
     * Sends the same body shape as subST, but to the unSubST endpoint.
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
     * Cancels by scienceId and the user id from getUserIdDefault. On code 200 it hands the whole
     * BaseModel to unsubscribeSuccess.
     */
    public void unSubscribeST(String scienceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scienceId", scienceId);
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.cancelSubscribe(params),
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
