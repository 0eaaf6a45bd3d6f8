/*
 * Extends BaseView with getCodeSuccess, which takes a String, and parameterless bindSuccess.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 第三方绑定账号View
 */
public interface ThirdBindActivityView extends BaseView {

    void getCodeSuccess(String failStr);

    void bindSuccess();
}
