/*
 * Extends BaseView with three methods receiving a BaseModel, for the image code, registration and
 * code requests, plus a parameterless getCodeFail.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 注册页面View
 */
public interface RegisterView extends BaseView {

    void getImgCodeSuccess(BaseModel baseModel);

    void registerSuccess(BaseModel baseModel);

    void getCodeSuccess(BaseModel baseModel);

    void getCodeFail();
}
