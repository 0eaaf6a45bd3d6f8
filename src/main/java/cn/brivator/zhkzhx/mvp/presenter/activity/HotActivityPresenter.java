/*
 * Loads the hot-topic group list and the hot-news list, and hands each decoded payload back to the
 * view. Each method builds a string map of request parameters. It passes the call to addDisposable
 * with a BaseObserver bound to the view. The observer sends a code-200 result to a typed success
 * callback and an error message to showError. The group list sends its map directly, while the
 * news list wraps the map in a JSON request body.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.mvp.view.activity.HotActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

/**
 * HotActivityPresenter 获取热点数据现状分析的方法
 */
public class HotActivityPresenter extends BasePresenter<HotActivityView> {
    /**
     * 构造函数传入 view layer 并调用父类的构造函数传入 view
     *
     * @param view view layer
     */
    public HotActivityPresenter(HotActivityView view) {
        super(view);
    }

    //获取热点现状分析分组
    public void getSTGroup(String pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Group pages are fixed at 40 entries, twice the news list's 20; callers choose only the
        // page number.
        map.put("pageSize", "40");
        addDisposable(apiServer.getSTGroupList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A response whose code is not 200 reaches neither callback, so the view gets no
                // signal for it.
                if (model.getCode() == 200)
                    baseView.getGroupSuccess((STGroupBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }


    //获取热点新闻
    public void getHotNews(String pageNum, String listTimeRange,
                           String listCycle, String sonChannelIdList, String isOrder) {

        HashMap<String, String> map = new HashMap<>();
        map.put("listTimeRange", listTimeRange);
        map.put("listCycle", listCycle);
        map.put("sonChannelIdList", sonChannelIdList);
        // The isOrder argument travels under the key sorts, not under its own name.
        map.put("sorts", isOrder);
        //列表页每页20条
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");

        // Here the map is serialised into a JSON body, unlike getSTGroup, which passes the map
        // itself.
        addDisposable(apiServer.getHotNewsList(RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200)
                    baseView.getHotNewsSuccess((HotNewsBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
