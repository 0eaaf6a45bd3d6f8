/*
 * Single callback that hands the view its organization data as an OrganBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.special.OrganBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface OrganActivityView extends BaseView {
    void getOrganSuccess(OrganBean organBean);
}
