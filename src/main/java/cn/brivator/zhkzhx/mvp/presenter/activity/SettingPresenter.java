/*
 * Presenter for the settings screen with no requests of its own; it only ties the view to
 * BasePresenter.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.SettingView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView>
{
    public SettingPresenter(SettingView baseView)
    {
        super(baseView);
    }
}
