/*
 * Handles binding a third-party login to a phone number for ThirdBindActivityView. getCode
 * requests a code for the phone, and loginThirdBind sends the third-party code and state with the
 * phone and password. On a successful bind, the returned access token is stored in the user cache
 * and in SPUtil preferences, and the view is then told. Nothing here makes getCode run before
 * loginThirdBind; that order is left to the view.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.bean.mine.ByCodeLoginBean;
import cn.brivator.zhkzhx.mvp.view.activity.ThirdBindActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.SPUtil;

import com.google.gson.Gson;

import java.util.HashMap;

public class ThirdBindActivityPresenter extends BasePresenter<ThirdBindActivityView> {

    public ThirdBindActivityPresenter(ThirdBindActivityView view) {
        super(view);
    }

    /**
     * Sends the phone with a fixed type "3" and source "app". The reply data is cast to String for
     * getCodeSuccess.
     */
    public void getCode(String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("source", "app");
        params.put("userPhone", phone);
        addDisposable(apiServer.getCode(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getCodeSuccess((String) baseModel.getData());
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

    public void loginThirdBind(String code, String state, String type, String password, String phone) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("code", code);
        params.put("state", state);
        params.put("password", password);
        // region is read from the stored "address" value under "location", with a default supplied
        // when nothing is stored. The cast assumes the stored value is a String.
        params.put("region", (String) SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        params.put("userPhone", phone);
        addDisposable(apiServer.thirdBind(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            // The login type and token are changed only on code 200. A failed bind
                            // leaves the cached login state as it was.
                            BaseApplication.getInstance().getUserCache().setLoginType("99");
                            // The data is turned back into text with toString and parsed again by
                            // Gson, so it must print as JSON that maps onto ByCodeLoginBean.
                            ByCodeLoginBean byCodeLoginBean = new Gson().fromJson(baseModel.getData().toString(), ByCodeLoginBean.class);
                            BaseApplication.getInstance().getUserCache().setToken(byCodeLoginBean.access_token);
                            // The token is written to both the user cache and SPUtil under
                            // "token"/"third" before bindSuccess runs, so the view finds it
                            // already stored when it is notified.
                            SPUtil.set(BaseApplication.getInstance(), "token", "third", byCodeLoginBean.access_token);
                            baseView.bindSuccess();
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
