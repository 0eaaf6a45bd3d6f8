/*
 * Drives the detail screen for one item. It fetches base info and the user's subscription state,
 * performs subscribe and unsubscribe actions, and loads WeChat and publication figures over a date
 * range. Each method builds its parameters and passes the apiServer call with an anonymous
 * BaseObserver to addDisposable. A code-200 reply is routed to one TechnologyActivityView
 * callback, and errors go to showError while the view is set. The methods never call one another,
 * so any order between them is left to the caller. There are two pairs of subscribe calls:
 * saveSubscribe/cancelSubscribe keyed by scienceId in a string map, and subST/unSubST keyed by
 * siteId in a JSON body.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.rank.STDetailBean;
import cn.brivator.zhkzhx.bean.rank.STDetailPubBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWeChatBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWechatTrendBean;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class TechnologyActivityPresenter extends BasePresenter<TechnologyActivityView> {
    public TechnologyActivityPresenter(TechnologyActivityView baseView) {
        super(baseView);
    }

    /**
     * Fetches base info for uid with a fixed infoType of "8", the same value getSTDetailPub sends.
     * The reply is cast to STDetailBean.
     */
    public void getSTDetail(String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("infoType", "8");
        // addDisposable receives both the request built by apiServer and its observer. The
        // observer's callbacks run once the reply or an error arrives, after this method has
        // returned.
        addDisposable(apiServer.getSTDetail(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTBaseInfoSuccess((STDetailBean) baseModel.getData());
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
     * Asks for the current user's subscription status on scienceId, using getUserId rather than
     * getUserIdDefault. It hands the raw BaseModel to getSTBaseSubSuccess, so the view reads the
     * result from it itself.
     */
    public void getSTDetailSub(String scienceId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scienceId", scienceId);
        params.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        addDisposable(apiServer.getSubscribe(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTBaseSubSuccess(baseModel);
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
     * Saves a subscription. Besides the four arguments it adds the cached nickname as username and
     * the user id, so the server receives six keys.
     */
    public void subscribeST(String scienceId, String uid, String recid, String scienceName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("scienceId", scienceId);
        params.put("uid", uid);
        params.put("recid", recid);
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
     * Posts a JSON body whose siteid is a one-element array, e.g. siteId "7" gives {"userid": ...,
     * "siteid": ["7"]}.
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
     * Cancels by scienceId and user id, and passes the whole BaseModel to unsubscribeSuccess so
     * the view can read both its code and its message.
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

    /**
     * Loads WeChat detail data keyed only by recid. The reply is cast to STDetailWeChatBean, and
     * any other data type throws ClassCastException.
     */
    public void getSTDetailWechat(String recid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("recid", recid);
        addDisposable(apiServer.getSTDetailWechat(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTWeChartSuccess((STDetailWeChatBean) baseModel.getData());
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
     * Sends the date range exactly as given. The startData and endData arguments go under the keys
     * startDate and endDate, and siteName goes under the all-lowercase key sitename. Keys are sent
     * as written and map keys are case-sensitive, so these spellings must be kept.
     */
    public void getSTDetailWechatTrend(String siteName, String startData, String endData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sitename", siteName);
        params.put("startDate", startData);
        params.put("endDate", endData);
        addDisposable(apiServer.getSTDetailWechatTrend(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTWeChartTrendSuccess((STDetailWechatTrendBean) baseModel.getData());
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
     * Uses the same three keys as the trend call, plus infoType "8". The reply is cast to
     * STDetailPubBean for getSTPubTrendSuccess.
     */
    public void getSTDetailPub(String siteName, String startData, String endData) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sitename", siteName);
        params.put("startDate", startData);
        params.put("endDate", endData);
        params.put("infoType", "8");
        addDisposable(apiServer.getSTDetailPub(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getSTPubTrendSuccess((STDetailPubBean) baseModel.getData());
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
