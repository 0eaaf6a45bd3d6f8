/*
 * Supplies the data tab's view with issue checks, counts, a word cloud, analysis results and a
 * paged news search. Each method builds its request from its arguments plus fixed parameters and
 * starts the call through addDisposable. It then casts the reply data to the type the matching
 * view callback expects. None checks the reply code, so any reply that arrives is passed on, and a
 * reply holding a different data type throws ClassCastException in the cast. Transport errors go
 * to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.bean.data.AnalysisBean;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.mvp.view.fragment.DataFragmentView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class DataFragmentPresenter extends BasePresenter<DataFragmentView> {

    public DataFragmentPresenter(DataFragmentView baseView) {
        super(baseView);
    }
    public void getDataIssueCheck() {
        addDisposable(apiServer.getDataIssueCheck(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The same issue-check request appears in ProjectFragmentPresenter, which sends
                // the result to its own view.
                baseView.getDataIssueCheckSuccess((IssueCheckBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getDataCountData(String id) {
        HashMap<String,String > map=new HashMap<>();
        // The id is sent under the key "key"; the reply data is handed over as a raw List.
        map.put("key",id);
        addDisposable(apiServer.getDataCount(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataCountSuccess((List) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    //词云
    public void getDataReciData(String id) {
        // Besides the task tag, fixed values are sent: isFilter "1", top "50", a disabled hot-word
        // key, and hotWordType "1;4" as one semicolon-separated string.
        HashMap<String,String > map=new HashMap<>();
        map.put("taskTag",id);
        map.put("isFilter", "1");
        map.put("top", "50");
        map.put("disabledHotWordKey", "hotword_us");
        map.put("hotWordType", "1;4");
        addDisposable(apiServer.getReciCloud(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataReciSuccess((List) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * The four strings map by position to start time, end time, area code and media unit name, so
     * swapped arguments swap fields without any error.
     */
    public void getAnalysisData(String id1,String id2,String id3,String id4) {
        HashMap<String, String> map = new HashMap<>();
        map.put("startPublishTime", id1);
        map.put("endPublishTime", id2);
        map.put("docAreaCode", id3);
        map.put("mediaUnitName", id4);
        // Unlike the other calls here, this one wraps the map with RetrofitUtils.jsonRequestBody
        // before sending it.
        addDisposable(apiServer.getAnalysis(RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataAnalysisSuccess((AnalysisBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    /**
     * Writes into the caller's map, so the page fields and sameType stay in arg after the call.
     * Reusing the map for the next page simply overwrites them.
     */
    public void getSearchNewsData(HashMap<String, Object> arg, int pageNum) {
        // Numbers are sent as strings, so pageNum 2 becomes "2"; each page asks for 10 items.
        arg.put("pageNum", pageNum + "");  // 页数
        arg.put("pageSize", 10 + "");  // 数量
        arg.put("sameType", "siteNameTitle");

        // "mtzy:all" is passed as a separate first argument alongside the query map.
        addDisposable(apiServer.getObjectDataSearchNewsList("mtzy:all", arg), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataSearchNewsSuccess((NewsListBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }



}
