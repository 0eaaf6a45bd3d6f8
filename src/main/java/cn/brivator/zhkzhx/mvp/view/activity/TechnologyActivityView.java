/*
 * Extends BaseView with seven methods. Through four of them an implementer receives base info,
 * publication trend, WeChat data and WeChat trend, each in its own bean. The other three each take
 * a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.rank.STDetailBean;
import cn.brivator.zhkzhx.bean.rank.STDetailPubBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWeChatBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWechatTrendBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 技术详情页View
 */
public interface TechnologyActivityView extends BaseView {

    void getSTBaseInfoSuccess(STDetailBean bean);
    /**
     * Unlike the other getters, receives a BaseModel rather than a detail bean.
     */
    void getSTBaseSubSuccess(BaseModel baseModel);
    void getSTPubTrendSuccess(STDetailPubBean bean);

    void getSTWeChartSuccess(STDetailWeChatBean wei);

    void getSTWeChartTrendSuccess(STDetailWechatTrendBean bean);

    void subscribeSuccess(BaseModel baseModel);
    void unsubscribeSuccess(BaseModel baseModel);
}
