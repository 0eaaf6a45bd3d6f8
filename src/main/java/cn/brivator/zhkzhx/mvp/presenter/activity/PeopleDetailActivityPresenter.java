/*
 * Fetches one person's detail record by id for PeopleDetailActivityView. It sends the id and a
 * fixed pageSize of 10 as a JSON object body, then passes the result to getPeopleDetailSuccess or
 * the error text to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.special.PeopleDetailBean;
import cn.brivator.zhkzhx.mvp.view.activity.PeopleDetailActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class PeopleDetailActivityPresenter extends BasePresenter<PeopleDetailActivityView> {
    public PeopleDetailActivityPresenter(PeopleDetailActivityView baseView) {
        super(baseView);
    }

    /**
     * A fresh map is built on each call, so nothing the caller holds is changed. The reply data is
     * cast to PeopleDetailBean before it reaches the view.
     */
    public void getPeopleDetail(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("pageSize",10);
        addDisposable(apiServer.getPeopleDetail(RetrofitUtils.jsonObjectRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getPeopleDetailSuccess((PeopleDetailBean) model.getData());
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
