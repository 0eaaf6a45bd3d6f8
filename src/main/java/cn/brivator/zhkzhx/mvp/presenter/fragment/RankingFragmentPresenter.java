/*
 * Builds the request parameters for the ranking screen's server calls, sends them through
 * apiServer and routes each reply to a callback on RankingFragmentView. Every method follows one
 * path: it collects values from its arguments and fixed constants, and for six of the ten methods
 * also the user id from BaseApplication's user cache. It then hands the request and an anonymous
 * BaseObserver to addDisposable. Seven success handlers forward data only on reply code 200.
 * getRankIssueCheck forwards regardless of the code, and subST and unSubST make no success
 * callback. The class declares no fields of its own, so no call depends on another having run
 * first.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.rank.BannerBean;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.mvp.view.fragment.RankingFragmentView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class RankingFragmentPresenter extends BasePresenter<RankingFragmentView> {
    /**
     * Passes the view up to BasePresenter; every callback below reports to baseView.
     */
    public RankingFragmentPresenter(RankingFragmentView view) {
        super(view);
    }

    /**
     * Sends no parameters and hands getData to getDataIssueCheckSuccess without looking at the
     * reply code, so a non-200 reply still reaches the view with whatever payload it carries.
     */
    public void getRankIssueCheck() {
        addDisposable(apiServer.getDataIssueCheck(), new BaseObserver<IssueCheckBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<IssueCheckBean> model) {
                baseView.getDataIssueCheckSuccess(model.getData());
            }

            @Override
            public void onError(String msg) {
                // With no view attached the error is dropped silently; every onError in this class
                // repeats this guard.
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取所有的组
    public void getSTGroup(String page) {
        Map<String, String> map = new HashMap<>();
        // page goes through unchanged as pageNum, while pageSize is fixed at 40 whatever page is
        // asked for.
        map.put("pageNum", page);
        map.put("pageSize", "40");
        // The map is passed to getSTGroupList as is, while getSTList, getBillboard, getHotNews and
        // getRecommendNewsList wrap theirs with RetrofitUtils.jsonRequestBody.
        addDisposable(apiServer.getSTGroupList(map), new BaseObserver<STGroupBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<STGroupBean> model) {
                // A reply with any other code is dropped: neither getGroupSuccess nor showError is
                // called.
                if (model.getCode() == 200) {
                    baseView.getGroupSuccess(model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取的人物
    public void getSTList(String page, String st) {
        Map<String, String> map = new HashMap<>();
        // Only the time range and page vary here; listCycle is fixed to month, searchType to ALL
        // and pageSize to 4.
        map.put("listTimeRange", st);
        map.put("listCycle", "month");
        map.put("searchType", "ALL");
        map.put("pageNum", page);
        map.put("pageSize", "4");
        // The user id is read from the cache at call time through getUserIdDefault, so callers
        // never pass it.
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        // Same endpoint as getBillboard; the two differ in their fixed fields, page size and the
        // callback that receives the data.
        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<STListAPPBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<STListAPPBean> model) {
                if (model.getCode() == 200) {
                    baseView.getSTListSuccess(model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取热门精选的人物
    public void getBillboard(String page, String year, String time, String group, String id) {
        Map<String, String> map = new HashMap<>();
        // Arguments fill keys whose names differ: year goes to listTimeRange, time to listCycle,
        // group to areacode and id to groupid; searchType stays ALL and pageSize 5.
        map.put("listTimeRange", year);
        map.put("listCycle", time);
        map.put("areacode", group);
        map.put("groupid", id);
        map.put("searchType", "ALL");
        map.put("pageNum", page);
        map.put("pageSize", "5");
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.getSTListApp(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<STListAPPBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<STListAPPBean> model) {
                if (model.getCode() == 200) {
                    // Routes to getBillboardSuccess rather than getSTListSuccess, so the view can
                    // tell this reply from getSTList's even though both carry STListAPPBean.
                    baseView.getBillboardSuccess(model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //订阅专家
    public void subscribeST(String id, String source, String recid, String type) {
        Map<String, String> map = new HashMap<>();
        // Argument names differ from the keys they fill: source becomes uid, id becomes scienceId
        // and type becomes scienceName, while recid passes through unchanged.
        map.put("uid", source);
        map.put("recid", recid);
        map.put("scienceId", id);
        map.put("scienceName", type);
        // Nickname and user id both come from the user cache, so the request carries the current
        // user without the caller supplying either.
        map.put("username", BaseApplication.getInstance().getUserCache().getNickname());
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        // The observer is typed on the bare BaseModel, so onSuccess passes the whole reply rather
        // than getData to subscribeSuccess.
        addDisposable(apiServer.saveSubscribe(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    baseView.subscribeSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void subST(String id) {
        // Builds a JSON body with the user id and a one-element siteid array holding id; for
        // example, id "7" gives siteid ["7"].
        JsonObject object = new JsonObject();
        object.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray array = new JsonArray();
        array.add(id);
        object.add("siteid", array);
        // A successful reply triggers no view callback; only failures reach the view, through
        // showError.
        addDisposable(apiServer.subST(object), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void unSubST(String id) {
        // Builds the same body as subST, a user id plus a one-item siteid array, but sends it to
        // unSubST.
        JsonObject object = new JsonObject();
        object.addProperty("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        JsonArray array = new JsonArray();
        array.add(id);
        object.add("siteid", array);
        addDisposable(apiServer.unSubST(object), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //取消订阅专家
    public void unSubscribeST(String id) {
        Map<String, String> map = new HashMap<>();
        // Cancels with scienceId and user id only, fewer fields than subscribeST sends.
        map.put("scienceId", id);
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.cancelSubscribe(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    // The whole reply reaches unsubscribeSuccess only on code 200; other codes are
                    // dropped.
                    baseView.unsubscribeSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取热门资讯列表
    public void getHotNews(String page, String time, String automatic, String field, String sort) {
        Map<String, String> map = new HashMap<>();
        // time fills listTimeRange, automatic fills listCycle, field fills sonChannelIdList and
        // sort fills sorts; pageSize is fixed at 10 and no user id is sent.
        map.put("listTimeRange", time);
        map.put("listCycle", automatic);
        map.put("sonChannelIdList", field);
        map.put("sorts", sort);
        map.put("pageNum", page);
        map.put("pageSize", "10");
        addDisposable(apiServer.getHotNewsList(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<HotNewsBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<HotNewsBean> model) {
                if (model.getCode() == 200) {
                    baseView.getHotNewsSuccess(model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取热点新闻排行榜条目
    public void getRecommendNewsList() {
        Map<String, String> map = new HashMap<>();
        // Every parameter is fixed: sorts is the literal -updateTime and pageNum is 0, where the
        // other calls pass the caller's page string, with five items.
        map.put("sorts", "-updateTime");
        map.put("pageNum", "0");
        map.put("pageSize", "5");
        addDisposable(apiServer.getRecommendNewsList(RetrofitUtils.jsonRequestBody(map)), new BaseObserver<BannerBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<BannerBean> model) {
                if (model.getCode() == 200) {
                    baseView.getRecommendNewsListSuccess(model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
