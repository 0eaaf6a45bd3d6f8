/*
 * Loads one page of activities of type "2" for MineVoteView, passing the list on success and the
 * message to showError on failure.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.MineVoteView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class MineVotePresenter extends BasePresenter<MineVoteView> {

    public MineVotePresenter(MineVoteView mvpView) {
        super(mvpView);
    }

    public void getVoteList(int pageNum){
        HashMap<String, String> map = new HashMap<>();
        // No user id is sent; the query carries only pageNum as text, a fixed size of 20 and
        // activityType "2".
        map.put("pageNum", pageNum+"");
        map.put("pageSize", "20");
        map.put("activityType", "2");
        addDisposable(apiServer.getActivityList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel indexBaseBean) {
                // A non-200 code is dropped silently; the data is cast to a raw List.
                if (indexBaseBean.getCode() == 200) {
                    baseView.getVoteSuccess((List) indexBaseBean.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg );
                }
            }
        });
    }
}
