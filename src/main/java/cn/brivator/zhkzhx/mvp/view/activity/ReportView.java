/*
 * Extends BaseView with a single parameterless reportSuccess method.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 举报View
 */
public interface ReportView extends BaseView {

    void reportSuccess();
}
