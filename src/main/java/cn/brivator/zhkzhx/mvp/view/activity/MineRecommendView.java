/*
 * Single callback that hands the implementing view a list of RecommendBean entries once fetched.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface MineRecommendView extends BaseView {
    void getRecommendListSuccess(List<RecommendBean> recommendList);
}
