/*
 * Loads one page of the user's browsing history and hands the raw list to a BrowseView, or routes
 * a failed request to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.BrowseView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class BrowsePresenter extends BasePresenter<BrowseView> {

    public BrowsePresenter(BrowseView view) {
        super(view);
    }

    //获取浏览历史
    public void getBrowsingList(String pageNum) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        // Pages are fixed at 15 entries, and the page number arrives already as a string. The user
        // id is read from the application's user cache at call time, so it reflects whatever the
        // cache holds at that moment.
        map.put("pageSize", "15");
        map.put("userid", BaseApplication.getInstance().getUserCache().getUserId());
        addDisposable(apiServer.getBrowsingList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getBrowsingListSuccess((List) baseModel.getData());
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
