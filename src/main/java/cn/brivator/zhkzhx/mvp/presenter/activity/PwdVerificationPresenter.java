/*
 * Changes the user's password: the old and new values both pass through StringUtils.Encrypt before
 * sending, and on a 200 reply the view is told and the cached password is updated.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.PwdVerificationView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PwdVerificationPresenter extends BasePresenter<PwdVerificationView> {
    public PwdVerificationPresenter(PwdVerificationView baseView) {
        super(baseView);
    }

    /**
     * 修改密码
     */
    public void updatePwd(String original, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("original", StringUtils.Encrypt(original));
        map.put("password", StringUtils.Encrypt(password));

        addDisposable(apiServer.updatePwd(map), new BaseObserver<String>(baseView) {
            @Override
            public void onSuccess(BaseModel<String> model) {
                if (model.getCode() == 200) {
                    baseView.updatePwdSuccess(model);
                    // The cache stores the password argument as given, not the Encrypt output, and
                    // only after a 200 reply, so a failed change leaves the cached value
                    // untouched.
                    BaseApplication.getInstance().getUserCache().setPassword(password);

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
