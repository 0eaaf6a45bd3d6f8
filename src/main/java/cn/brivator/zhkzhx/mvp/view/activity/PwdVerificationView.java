/*
 * Extends BaseView with one method receiving a BaseModel for a password update.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 密码验证View
 */
public interface PwdVerificationView extends BaseView {
    void updatePwdSuccess(BaseModel baseModel);
}
