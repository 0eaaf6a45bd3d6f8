/*
 * One callback that hands the view its guide data as a GuideBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.GuideBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface GuideActivityView extends BaseView {
    void getGuideDataSuccess(GuideBean guideBean);
}
