/*
 * Two callbacks delivering separate results, each through its own method: the detail as
 * OrganDetailBean and the experts as OrganExpertBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.special.OrganDetailBean;
import cn.brivator.zhkzhx.bean.special.OrganExpertBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface OrganDetailActivityView extends BaseView {
    void getOrganDetailSuccess(OrganDetailBean detailBean);

    void getOrganExpertSuccess(OrganExpertBean expertBean);
}
