/*
 * Submits a complaint about the item identified by sid, tagged with complaintSource "app", and
 * tells ReportView only on a 200 reply; errors go to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.ReportView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView baseView) {
        super(baseView);
    }

    public void addReport(String resource, String complaintType,String sid) {
        Map<String, String> map = new HashMap<>();
        // The resource argument is sent as the description field, not under a key of its own name.
        map.put("description", resource);
        map.put("complaintType", complaintType);
        map.put("sid", sid);
        map.put("complaintSource", "app");
        addDisposable(apiServer.report(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (model.getCode() == 200) {
                    // reportSuccess takes no arguments, so the view gets no server message.
                    baseView.reportSuccess();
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
