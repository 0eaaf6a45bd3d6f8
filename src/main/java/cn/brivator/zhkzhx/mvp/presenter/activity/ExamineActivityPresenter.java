/*
 * Fetches review data for one item of a given type and passes the raw list to an
 * ExamineActivityView. The id is wrapped into a JSON request body rather than sent as query
 * fields.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.ExamineActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamineActivityPresenter extends BasePresenter<ExamineActivityView> {

    public ExamineActivityPresenter(ExamineActivityView view) {
        super(view);
    }

    //获取审核数据

    public void getExamineData(String type, String id) {
        // The sids list is only used for logging; the request is built from the map below.
        List<String> sids = new ArrayList<>();
        sids.add(id);
        LogUtils.i("retrofitBack nnn================================= " + sids);

        HashMap<String, String> map = new HashMap<>();
        // The sid value is a string made by wrapping the id in square brackets, so id 42 becomes
        // "[42]". The map is then turned into a JSON body, and the response code is not checked
        // before the data is passed on.
        map.put("sid", "[" + id + "]");
        addDisposable(apiServer.getExamineData(type, RetrofitUtils.jsonRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getExamineTextSuccess((List) baseModel.getData());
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
