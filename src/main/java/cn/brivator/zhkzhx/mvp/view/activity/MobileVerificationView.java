/*
 * Three callbacks, each given the raw BaseModel reply: image code fetched, code sent and password
 * reset.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface MobileVerificationView extends BaseView {
    void getImgCodeSuccess(BaseModel modelData);

    void getCodeSuccess(BaseModel modelData);

    void resetPwdSuccess(BaseModel modelData);
}
