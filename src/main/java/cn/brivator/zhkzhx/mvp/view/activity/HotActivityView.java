/*
 * Two callbacks with the same names and bean types that RankingFragmentPresenter calls on its own
 * view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface HotActivityView extends BaseView {
    void getHotNewsSuccess(HotNewsBean beanData);

    void getGroupSuccess(STGroupBean beanData);

}
