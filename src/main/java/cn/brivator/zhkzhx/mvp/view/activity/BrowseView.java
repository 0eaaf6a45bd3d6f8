/*
 * One callback delivering a list of BrowserBean records to the implementing view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.BrowserBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface BrowseView extends BaseView {
    void getBrowsingListSuccess(List<BrowserBean> browserList);
}
