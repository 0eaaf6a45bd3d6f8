/*
 * Extends BaseView with four methods. It repeats SubscriptionSearchView's list and unsubscribe
 * methods and adds subscribeSuccess plus getRecommendSTSuccess, which takes an STListAPPBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 订阅列表View
 */
public interface SubscriptionView extends BaseView {

    void getSubListSuccess(MineSubBean bean);

    void subscribeSuccess(BaseModel baseModel);
    void unsubscribeSuccess(BaseModel baseModel);

    void getRecommendSTSuccess(STListAPPBean bean);
}
