/*
 * Binds PrivacyView to the shared presenter base and makes no requests of its own.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.PrivacyView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class PrivacyPresenter extends BasePresenter<PrivacyView> {
    public PrivacyPresenter(PrivacyView baseView) {
        super(baseView);
    }
}
