/*
 * Single callback that delivers a search result as one NewsListBean to the view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface DataSearchResultView extends BaseView {
    void getDataSearchNewsSuccess(NewsListBean newsBean);
}
