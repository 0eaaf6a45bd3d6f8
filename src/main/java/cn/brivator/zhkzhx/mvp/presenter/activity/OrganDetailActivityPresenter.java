/*
 * Serves the organisation detail screen with two independent requests, one for the organisation's
 * detail and one for a page of its experts. Both build an Object map, pass it through
 * RetrofitUtils.jsonObjectRequestBody, cast the data to the matching bean without checking the
 * response code, and report errors through showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.special.OrganDetailBean;
import cn.brivator.zhkzhx.bean.special.OrganExpertBean;
import cn.brivator.zhkzhx.mvp.view.activity.OrganDetailActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class OrganDetailActivityPresenter extends BasePresenter<OrganDetailActivityView> {
    public OrganDetailActivityPresenter(OrganDetailActivityView mvpView) {
        super(mvpView);
    }

    public void getOrganDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        // The id stays a String here, whereas getOrganExpertList sends its organisation id as a
        // number.
        map.put("id", id);
        addDisposable(apiServer.getOrganDetail(RetrofitUtils.jsonObjectRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getOrganDetailSuccess((OrganDetailBean) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });

    }

    public void getOrganExpertList(String orgId, int pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        // Integer.parseInt runs before any request is made, so a null or non-numeric orgId such as
        // "12a" throws NumberFormatException to the caller, while "42" is sent as the number 42.
        map.put("orgid", Integer.parseInt(orgId));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        addDisposable(apiServer.getOrganExpertList(RetrofitUtils.jsonObjectRequestBody(map)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getOrganExpertSuccess((OrganExpertBean) baseModel.getData());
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
