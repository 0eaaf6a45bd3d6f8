/*
 * Three callbacks: subscribe and unsubscribe results arrive as raw BaseModel replies, as in
 * RankingFragmentPresenter, while the subscription list comes as MineSubBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface MineSubActivityView extends BaseView {
    void subscribeSuccess(BaseModel model);

    void unsubscribeSuccess(BaseModel model);

    void getMineSTSuccess(MineSubBean subBean);
}
