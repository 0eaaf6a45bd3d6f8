/*
 * Extends BaseView with two methods that hand an implementer a DataNavigationSecondBean for
 * navigation and a PublishMediaBean for media content.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.DataNavigationSecondBean;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 发布媒体View
 */
public interface PublishMediaView extends BaseView {


    void updateSecondNavigationData(DataNavigationSecondBean bean);

    void updateMediaContent(PublishMediaBean bean);
}
