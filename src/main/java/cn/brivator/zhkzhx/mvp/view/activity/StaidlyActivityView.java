/*
 * Extends BaseView with four methods that hand an implementer site, regional, property-detail and
 * news data, each in its own bean type.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.special.StaidlyPropertyDetailBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface StaidlyActivityView extends BaseView {

    /**
     * Also carries the search string.
     */
    void getStaidlySelectSiteSuccess(StaidlySiteBean bean, String searchStr);

    /**
     * Same signature as ProjectEditActivityView's updateRegoinalContent.
     */
    void updateRegoinalContent(RegionalBean regionalBeans, String oldSiteID);

    /**
     * Passes an int Id beside the detail bean.
     */
    void getStaidlyPropertiesDetailSuccess(StaidlyPropertyDetailBean bean, int Id);

    void getStaidlyNewsSuccess(NewsListBean newsList);
}
