package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 隐私声明View
 */
public interface PrivacyView extends BaseView {

}
