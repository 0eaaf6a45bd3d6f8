/*
 * Loads pages of the live list for MineLiveView. It asks the activity list endpoint for
 * activityType 1 in pages of 20.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.MineLiveView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class MineLivePresenter extends BasePresenter<MineLiveView>{
    public MineLivePresenter(MineLiveView mineLiveView) {
        super(mineLiveView);
    }

    /**
     * pageNum is turned into a string like every other parameter in the map.
     */
    public void getLiveList(int pageNum){
        HashMap map = new HashMap<>();
        map.put("pageNum", pageNum+"");
        map.put("pageSize", "20");
        map.put("activityType", "1");

        addDisposable(apiServer.getActivityList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A code-200 response passes its raw List to getLiveSuccess; any other code is
                // ignored and reaches no callback.
                if (model.getCode() == 200) {
                    ((MineLiveView)baseView).getLiveSuccess((List) model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });

    }

}
