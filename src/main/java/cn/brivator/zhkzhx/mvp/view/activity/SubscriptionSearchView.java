/*
 * Extends BaseView with two methods: the subscription list arrives as a MineSubBean, and
 * unsubscribing hands over a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 订阅搜索View
 */
public interface SubscriptionSearchView extends BaseView {

    void getSubListSuccess(MineSubBean bean);

    void unsubscribeSuccess(BaseModel baseModel);
}
