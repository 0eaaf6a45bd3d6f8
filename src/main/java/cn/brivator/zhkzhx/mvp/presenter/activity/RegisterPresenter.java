/*
 * Runs the sign-up flow: getImgCode asks for an image code, getCode asks for an SMS code and sends
 * the user's answer to the image code with it, and register submits the account with the SMS code.
 * Each step reports to RegisterView, and errors go to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.RegisterView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView baseView) {
        super(baseView);
    }

    /**
     * 获取图形验证码
     *
     * @param userPhone
     * @param type
     */
    public void getImgCode(String userPhone, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("type", type);
        addDisposable(apiServer.getImgCode(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (model.getCode() == 200) {
                    // Only a 200 reply reaches the view; any other code is silent.
                    baseView.getImgCodeSuccess(model);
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

    /**
     * 获取验证码
     *
     * @param userPhone
     * @param type
     */
    public void getCode(String userPhone, String type, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("type", type);
        map.put("code", code);
        addDisposable(apiServer.getCode(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (model.getCode() == 200) {
                    baseView.getCodeSuccess(model);
                } else {
                    // This is the one step that tells the view about a rejected reply: any code
                    // other than 200 calls getCodeFail.
                    baseView.getCodeFail();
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


    /**
     * 手机验证码注册
     * @param userName
     * @param userPhone
     * @param password
     * @param code
     */
    public void register(String userName, String userPhone, String password, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("userPhone", userPhone);
        map.put("password", password);
        // The region is read through SPUtil with "location" and "address" and a default of "",
        // then cast to String.
        map.put("region", (String) SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        map.put("code", code);
        // source is always "1" for registrations sent from this presenter.
        map.put("source", "1");
        addDisposable(apiServer.registerByPhone(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                // Both 200 and 201 count as success here; the view receives the model and can tell
                // them apart by its code.
                if ((model.getCode() == 200) || (model.getCode() == 201)) {
                    baseView.registerSuccess(model);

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
