/*
 * Sends three phone-verification requests for MobileVerificationView: an image code request, a
 * code request and a password reset. Each builds its own map, forwards the whole BaseModel to a
 * matching view callback only on code 200, and routes errors to showError. The presenter keeps no
 * state between them, so any ordering of the three is left to the caller.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.MobileVerificationView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.StringUtils;

import java.util.HashMap;

public class MobileVerificationPresenter extends BasePresenter<MobileVerificationView> {

    public MobileVerificationPresenter(MobileVerificationView mvpView) {
        super(mvpView);
    }

    public void getImgCode(String userPhone,String type){
        // Only the phone number and the type are sent; the type string is passed through
        // unchanged.
        HashMap<String,String> imgCode = new HashMap<>();
        imgCode.put("userPhone",userPhone);
        imgCode.put("type",type);
        addDisposable(apiServer.getImgCode(imgCode), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel BaseBean) {
                if (BaseBean.getCode() == 200){
                    baseView.getImgCodeSuccess(BaseBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null){
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getCode(String userPhone,String type,String code){
        // Sends the same fields as getImgCode plus the code argument, to a different endpoint.
        HashMap<String,String> getCode = new HashMap<>();
        getCode.put("userPhone",userPhone);
        getCode.put("type",type);
        getCode.put("code",code);
        addDisposable(apiServer.getCode(getCode), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel BaseBean) {
                if (BaseBean.getCode() == 200){
                    baseView.getCodeSuccess(BaseBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null){
                    baseView.showError(msg);
                }
            }
        });
    }

    public void resetPwd(String userPhone,String code,String password){
        HashMap<String,String> getCode = new HashMap<>();
        getCode.put("userPhone",userPhone);
        // The password is passed through StringUtils.Encrypt before it goes into the map, while
        // the phone and code are sent as given.
        getCode.put("password", StringUtils.Encrypt(password));
        getCode.put("code",code);
        addDisposable(apiServer.resetPwd(getCode), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel BaseBean) {
                // Non-200 codes end here with no callback, so the view sees neither success nor
                // error.
                if (BaseBean.getCode() == 200){
                    baseView.resetPwdSuccess(BaseBean);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null){
                    baseView.showError(msg);
                }
            }
        });
    }
}
