/*
 * Two callbacks feeding the view: one delivers a StaidlySiteBean, the other a NewsListBean of
 * news.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface FrontActivityView extends BaseView {
    void getStaidlySelectSiteSuccess(StaidlySiteBean beanData);

    void getFrontNewsSuccess(NewsListBean beanListData);
}
