/*
 * Requests one page of the current user's recommendations and passes the list to
 * MineRecommendView, or the error message to showError when a view is attached.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.MineRecommendView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class MineRecommendPresenter extends BasePresenter<MineRecommendView> {

    public MineRecommendPresenter(MineRecommendView mvpView) {
        super(mvpView);
    }

    /**
     * 获取推荐分期数据
     */
    public void getRecommendList(String pageNum) {
        // The query holds the cached user id under the key "userId", the caller's page number
        // passed through as text, and a fixed page size of 20.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        addDisposable(apiServer.getRecommend(map), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                // Only code 200 reaches the view, with the payload cast to a raw List; any other
                // code ends here and does not call showError.
                if (baseModel.getCode() == 200) {
                    baseView.getRecommendListSuccess((List) baseModel.getData());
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
