/*
 * Extends BaseView with methods receiving a boolean status and, on update, a String.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 消息提醒View
 */
public interface SettingNotificationView extends BaseView {

    void getStatusSuccess(boolean status);

    void updateStatusSuccess(String failStr);
}
