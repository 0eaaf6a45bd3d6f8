package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 设置页面View
 */
public interface SettingView extends BaseView {

}
