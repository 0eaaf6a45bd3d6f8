/*
 * Requests a page of people for PeopleActivityView, then hands the result to getPeopleSuccess or
 * the failure message to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.special.PeopleBean;
import cn.brivator.zhkzhx.mvp.view.activity.PeopleActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class PeopleActivityPresenter extends BasePresenter<PeopleActivityView> {

    public PeopleActivityPresenter(PeopleActivityView baseView) {
        super(baseView);
    }

    /**
     * This puts a pageSize of 10 into the caller's own map, replacing any value it held, so the
     * caller sees the change afterwards. The whole map is then sent as a JSON object body.
     */
    public void getPeopleListData(HashMap<String, Object> params) {
        params.put("pageSize",10);
        addDisposable(apiServer.getPeopleList(RetrofitUtils.jsonObjectRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getPeopleSuccess((PeopleBean) model.getData());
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
