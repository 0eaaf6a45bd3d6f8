/*
 * Requests three results built from the same filter set: location and column distribution, local
 * and network channel data, and the event-count trend. Each method copies its arguments into a
 * string map under keys matching the parameter names. It then serialises the map as a JSON body
 * and subscribes through addDisposable with a BaseObserver bound to the view. On success the
 * payload is cast to the type the view callback expects and passed on without checking the
 * response code. Failures go to showError when a view is attached. Only the trend request adds
 * timeDimension, and only the location request rewrites isOriginal.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.data.IssueLocationBean;
import cn.brivator.zhkzhx.bean.data.IssueTrendBean;
import cn.brivator.zhkzhx.mvp.view.activity.IssueActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

/**
 * IssueActivityPresenter 获取问政分析数据的方法
 */
public class IssueActivityPresenter extends BasePresenter<IssueActivityView> {

    /**
     * 构造函数传入 view layer 并调用父类的构造函数传入 view
     *
     * @param view view layer
     */
    public IssueActivityPresenter(IssueActivityView view) {
        super(view);
    }

    //获取问政分析地理及栏目分布
    public void getIssueLocationData(String dataType, String startPubTime,
                                     String endPubTime, String docAreaCode,
                                     String mediaUnitName, String medium,
                                     String searchWordAnd, String searchWordOr,
                                     String searchWordNot, String searchRange,
                                     String isOriginal, String siteName,
                                     String startIssueTime, String endIssueTime) {
        // Every filter key is put on each call, whatever its value, so the server always receives
        // the full key set; how null values appear in the body depends on
        // RetrofitUtils.jsonRequestBody.
        HashMap<String, String> map = new HashMap<>();
        map.put("dataType", dataType);
        map.put("startPubTime", startPubTime);
        map.put("endPubTime", endPubTime);
        map.put("docAreaCode", docAreaCode);
        map.put("mediaUnitName", mediaUnitName);
        map.put("medium", medium);
        map.put("searchWordAnd", searchWordAnd);
        map.put("searchWordOr", searchWordOr);
        map.put("searchWordNot", searchWordNot);
        map.put("searchRange", searchRange);
        //如果参数为true，则传入参数值true，否则传入空字符串
        if (isOriginal.equals("true")) {
            map.put("isOriginal", isOriginal);
        } else {
            map.put("isOriginal", "");
        }
        map.put("siteName", siteName);
        map.put("startIssueTime", startIssueTime);
        map.put("endIssueTime", endIssueTime);

        addDisposable(apiServer.getIssueLocationData(RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // There is no code check before the cast, so every response that reaches onSuccess
                // is handed to the view as an IssueLocationBean.
                baseView.getIssueLocationSuccess((IssueLocationBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                // The view is checked for null before reporting, so an error that arrives with no
                // view attached is dropped.
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取问政分析本地频道网络频道数据
    public void getIssueChannelData(String dataType, String startPubTime,
                                    String endPubTime, String docAreaCode,
                                    String mediaUnitName, String medium,
                                    String searchWordAnd, String searchWordOr,
                                    String searchWordNot, String searchRange,
                                    String isOriginal, String siteName,
                                    String startIssueTime, String endIssueTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dataType", dataType);
        map.put("startPubTime", startPubTime);
        map.put("endPubTime", endPubTime);
        map.put("docAreaCode", docAreaCode);
        map.put("mediaUnitName", mediaUnitName);
        map.put("medium", medium);
        map.put("searchWordAnd", searchWordAnd);
        map.put("searchWordOr", searchWordOr);
        map.put("searchWordNot", searchWordNot);
        map.put("searchRange", searchRange);
        // Unlike getIssueLocationData, isOriginal is forwarded unchanged here, so a value such as
        // "false" reaches the server as it is.
        map.put("isOriginal", isOriginal);
        map.put("siteName", siteName);
        map.put("startIssueTime", startIssueTime);
        map.put("endIssueTime", endIssueTime);

        addDisposable(apiServer.getIssueChannelData(RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The channel payload is passed on as a raw List, so the element type is whatever
                // the response decoding produced.
                baseView.getIssueChannelSuccess((List) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取问政分析事件数变化趋势
    public void getIssueTrendData(String dataType, String startPubTime,
                                  String endPubTime, String docAreaCode,
                                  String mediaUnitName, String medium,
                                  String searchWordAnd, String searchWordOr,
                                  String searchWordNot, String searchRange,
                                  String isOriginal, String timeDimension,
                                  String siteName, String startIssueTime,
                                  String endIssueTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("dataType", dataType);
        map.put("startPubTime", startPubTime);
        map.put("endPubTime", endPubTime);
        map.put("docAreaCode", docAreaCode);
        map.put("mediaUnitName", mediaUnitName);
        map.put("medium", medium);
        map.put("searchWordAnd", searchWordAnd);
        map.put("searchWordOr", searchWordOr);
        map.put("searchWordNot", searchWordNot);
        map.put("searchRange", searchRange);
        map.put("isOriginal", isOriginal);
        // timeDimension is the only key this request adds beyond the filters shared with the other
        // two methods.
        map.put("timeDimension", timeDimension);
        map.put("siteName", siteName);
        map.put("startIssueTime", startIssueTime);
        map.put("endIssueTime", endIssueTime);

        addDisposable(apiServer.getIssueTrendData(RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // As with the other two requests, the payload goes to the view whatever the
                // response code.
                baseView.getIssueTrendSuccess((IssueTrendBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
