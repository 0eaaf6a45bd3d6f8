/*
 * Drives phone-number binding for a BindPhoneView through three server calls: request a
 * verification code, bind a phone with that code, and unbind the current phone. Each call builds
 * its parameters and hands the request with a BaseObserver to addDisposable. It reports back only
 * on a 200 code or a transport error, so other codes produce no callback and the view gets no
 * message for them.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.BindPhoneView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {

    public BindPhonePresenter(BindPhoneView view) {
        super(view);
    }

    //获取验证码
    public void getCode(String phone, String type) {
        // The code request sends the phone, the caller's type string and a fixed source value of
        // "2". On 200 the whole model, not just its data, goes to getCodeSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("type", type);
        map.put("source", "2");
        addDisposable( apiServer.getCode(map),new BaseObserver( baseView ) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.getCodeSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                // The null check keeps a failure from being reported through a view reference that
                // has been cleared.
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        } );

    }

    //绑定手机号
    public void bindPhone(String phone, String code) {
        // Binding pairs the phone with the code the user received after getCode. On 200 the raw
        // model goes to bindSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("code", code);
        addDisposable( apiServer.bindPhone(map),new BaseObserver( baseView ) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.bindSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        } );
    }

    //解绑手机号
    public void unbindPhone() {
        HashMap<String, String> map = new HashMap<>();
        // Unbinding calls the endpoint with no arguments, so the target phone is not chosen here.
        // On 200 the model goes to unbindSuccess.
        addDisposable( apiServer.unbindPhone(),new BaseObserver( baseView ) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getCode() == 200) {
                    baseView.unbindSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        } );
    }
}
