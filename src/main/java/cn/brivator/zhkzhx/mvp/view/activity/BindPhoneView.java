/*
 * Three callbacks, each receiving the raw BaseModel reply: code sent, phone bound and phone
 * unbound.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface BindPhoneView extends BaseView {
    void getCodeSuccess(BaseModel model);

    void bindSuccess(BaseModel model);

    void unbindSuccess(BaseModel model);
}
