/*
 * Binds an AuthenticationView to the shared presenter base and adds no requests or logic of its
 * own.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.AuthenticationView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {

    public AuthenticationPresenter(AuthenticationView view) {
        super(view);
    }


}
