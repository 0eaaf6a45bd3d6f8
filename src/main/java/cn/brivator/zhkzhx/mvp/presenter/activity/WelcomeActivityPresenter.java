/*
 * Runs the requests a start screen needs: splash content, a switch status, the user profile, a
 * token, and a report of app version and platform. The splash and status replies go to the view
 * without a check of their code. The token is written to preferences instead of being shown, and
 * sendInfo only logs, so its failures never reach the view. The presenter keeps no state of its
 * own between these calls.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.SplashBean;
import cn.brivator.zhkzhx.mvp.view.activity.WelcomeView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SPUtil;

import java.util.HashMap;

public class WelcomeActivityPresenter extends BasePresenter<WelcomeView> {
    public WelcomeActivityPresenter(WelcomeView view) {
        super(view);
    }

    public void getSplashData() {
        addDisposable(apiServer.getSplashData(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Passed on whatever the reply code is; data that is not a SplashBean throws
                // ClassCastException here.
                baseView.getSplashSuccess((SplashBean) model.getData());
            }
            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getStatusData() {
        addDisposable(apiServer.getSwitchStatus(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The whole model, code included, goes to the view, which decides what the status
                // means.
                baseView.getStatusSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getUserInfo(){
        addDisposable(apiServer.getUserInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Nothing is done with the reply beyond reading its code, so a failure reaching
                // showError is the only visible outcome.
                model.getCode();
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getToken() {
        addDisposable(apiServer.getToken(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The data is cast to String and saved with SPUtil under "zhkzhk" and "token",
                // replacing any earlier value. The view is not told.
                SPUtil.set(BaseApplication.getInstance(),"zhkzhk","token",(String)model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }


    public void sendInfo(){
        HashMap<String, String>map=new HashMap<>();
        // The version and platform are constant strings sent unchanged with every call.
        map.put("appVersion","1.2.4");
        map.put("downType","android");
        addDisposable(apiServer.sendInfo(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                LogUtils.i("============"+model);
            }

            @Override
            public void onError(String msg) {
                // Errors are only logged, so the view gets no callback from this report.
                LogUtils.i("============"+msg);
            }
        });
    }
}
