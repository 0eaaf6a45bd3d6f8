/*
 * Declares the callbacks an implementing view gets its loaded data through: recommendations, live
 * and vote lists, a message number and user info.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface MineFragmentView extends BaseView{
    void getRecommendSuccess(List<RecommendBean> recommendList);
    void getLiveSuccess(List<LiveorVoteBean> liveList);
    /**
     * Shares LiveorVoteBean with getLiveSuccess, so one item type serves both lists.
     */
    void getVoteSuccess(List<LiveorVoteBean> voteList);
    /**
     * The number arrives as a Double, not as an integer type.
     */
    void getMsgNum(Double data);
    void getUserInfoSuccess(UserInfoBean userInfoBean);
}
