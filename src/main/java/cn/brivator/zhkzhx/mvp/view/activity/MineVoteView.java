/*
 * One callback that passes a list of LiveorVoteBean entries, a type shared with MineLiveView, to
 * the view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface MineVoteView extends BaseView {
    void getVoteSuccess(List<LiveorVoteBean> voteList);
}
