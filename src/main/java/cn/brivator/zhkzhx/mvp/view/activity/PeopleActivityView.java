/*
 * Extends BaseView with one method that hands an implementing view a PeopleBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.special.PeopleBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 代表人士View
 */
public interface PeopleActivityView extends BaseView {

    void getPeopleSuccess(PeopleBean peopleBean);
}
