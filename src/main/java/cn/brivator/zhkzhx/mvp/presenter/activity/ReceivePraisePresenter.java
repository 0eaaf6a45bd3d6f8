/*
 * Binds a ReceivePraiseView to the base presenter and adds no requests of its own.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.ReceivePraiseView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class ReceivePraisePresenter extends BasePresenter<ReceivePraiseView> {

    public ReceivePraisePresenter(ReceivePraiseView baseView) {
        super(baseView);
    }

}
