/*
 * Four callbacks: image-code and code replies arrive as raw BaseModel, a third-party login yields
 * only an openid string, and a full login pairs UserInfoBean with an openid.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface LoginView extends BaseView {
    void getImgCodeSuccess(BaseModel modelData);

    void getCodeSuccess(BaseModel modelData);

    void loginThirdSuccess(String openid);

    void loginSuccess(UserInfoBean userInfoBean,String openid);
}
