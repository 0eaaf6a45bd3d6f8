/*
 * One callback delivering a list of LiveorVoteBean entries, the same bean type MineVoteView
 * receives.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface MineLiveView extends BaseView {
    void getLiveSuccess(List<LiveorVoteBean> liveList);
}
