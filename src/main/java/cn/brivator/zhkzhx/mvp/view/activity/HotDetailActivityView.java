package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * Declares no callbacks beyond those inherited from BaseView.
 */
public interface HotDetailActivityView extends BaseView {
}
