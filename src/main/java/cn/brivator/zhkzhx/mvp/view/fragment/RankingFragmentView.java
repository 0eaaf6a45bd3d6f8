/*
 * Declares the callbacks an implementing view receives results through: lists, billboard, groups,
 * recommended news, hot news, issue check, and the outcome of subscribe and unsubscribe actions.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.rank.BannerBean;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface RankingFragmentView extends BaseView{
    void getSTListSuccess(STListAPPBean stListAPPBean);

    void getBillboardSuccess(STListAPPBean stListAPPBean);

    void getGroupSuccess(STGroupBean stGroupBean);

    void getRecommendNewsListSuccess(BannerBean bannerBean);

    /**
     * Subscribe and unsubscribe results arrive as a bare BaseModel, with no payload type of their
     * own.
     */
    void subscribeSuccess(BaseModel baseModel);

    void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean);

    void unsubscribeSuccess(BaseModel baseModel);

    void getHotNewsSuccess(HotNewsBean hotNewsBean);
}
