/*
 * Loads a page of organisations for OrganActivityView from a map the caller builds, and passes the
 * resulting OrganBean on, or the error message to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.special.OrganBean;
import cn.brivator.zhkzhx.mvp.view.activity.OrganActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class OrganActivityPresenter extends BasePresenter<OrganActivityView> {

    public OrganActivityPresenter(OrganActivityView mvpView) {
        super(mvpView);
    }

    public void getOrganListData(HashMap<String, Object> map) {
        // This changes the caller's own map: pageSize 10 is added as an Integer, overwriting any
        // value the caller set, and it stays in the map after the call.
        map.put("pageSize", 10);
        addDisposable(apiServer.getOrganList(RetrofitUtils.jsonObjectRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getOrganSuccess((OrganBean) baseModel.getData());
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
