/*
 * Feeds the "mine" tab with the user's profile, first pages of two activity lists, recommendations
 * and a message number. Each method sends a request with fixed paging, and only a reply with code
 * 200 reaches the view; other codes are dropped without a callback, while transport errors go to
 * showError. getRecommend and getMsgNum read the user id from the application's user cache, and
 * getUserInfo writes the nickname into that same cache.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.mvp.view.fragment.MineFragmentView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class MineFragmentPresenter extends BasePresenter<MineFragmentView> {
    public MineFragmentPresenter(MineFragmentView view) {
        super(view);
    }
    public void getUserInfo(){
        addDisposable(apiServer.getUserInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    // As in UserInfoPresenter, the nickname is appended to "", so a null userNick
                    // is cached as "null", and the cache is updated before the view hears of it.
                    BaseApplication.getInstance().getUserCache().setNickname(""+((UserInfoBean)model.getData()).userNick);
                    baseView.getUserInfoSuccess((UserInfoBean)model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getLiveList(){
        HashMap<String, String>map=new HashMap<>();
        // activityType "1" feeds getLiveSuccess and getVoteList uses "2" for getVoteSuccess. Both
        // ask for page 1 with 5 items, so later items are never requested here.
        map.put("activityType","1");
        map.put("pageNum","1");
        map.put("pageSize","5");
        addDisposable(apiServer.getActivityList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The reply data is handed over as a raw List.
                if (model.getCode()==200){
                    ((MineFragmentView)baseView).getLiveSuccess((List)model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getVoteList(){
        HashMap<String, String>map=new HashMap<>();
        map.put("activityType","2");
        map.put("pageNum","1");
        map.put("pageSize","5");
        addDisposable(apiServer.getActivityList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    ((MineFragmentView)baseView).getVoteSuccess((List)model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getRecommend(){
        HashMap<String, String>map=new HashMap<>();
        // The map holds whatever the cache returns for the user id, null included.
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserId());
        map.put("pageNum","1");
        // Recommendations take 10 items from page 1, twice the size of the activity lists above.
        map.put("pageSize","10");
        addDisposable(apiServer.getRecommend(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    ((MineFragmentView)baseView).getRecommendSuccess((List)model.getData());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getMsgNum(){
        HashMap<String, String>map=new HashMap<>();
        // Uses the same cached user id as getRecommend; no paging is sent.
        map.put("userId", BaseApplication.getInstance().getUserCache().getUserId());
        addDisposable(apiServer.getMsgNum(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    // The data is cast to Double, so a count of three reaches the view as 3.0, and
                    // any other type throws ClassCastException.
                    baseView.getMsgNum((Double)model.getData());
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
