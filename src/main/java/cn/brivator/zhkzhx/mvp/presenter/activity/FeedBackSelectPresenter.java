/*
 * Connects a FeedBackSelectView to the shared presenter base without adding any requests or logic.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.FeedBackSelectView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class FeedBackSelectPresenter extends BasePresenter<FeedBackSelectView> {

    public FeedBackSelectPresenter(FeedBackSelectView view) {
        super(view);
    }


}
