/*
 * Extends BaseView with three methods: recommended entries arrive as an STListAPPBean, and
 * subscribe and unsubscribe each hand over a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 推荐订阅View
 */
public interface RecommendSubActivityView extends BaseView {

    void getRecommendSTSuccess(STListAPPBean bean);
    void subscribeSuccess(BaseModel baseModel);
    void unsubscribeSuccess(BaseModel baseModel);
}
