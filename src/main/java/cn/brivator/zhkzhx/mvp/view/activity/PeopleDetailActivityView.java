/*
 * Extends BaseView with a single method through which an implementer receives a PeopleDetailBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.special.PeopleDetailBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 代表人士View
 */
public interface PeopleDetailActivityView extends BaseView {

    void getPeopleDetailSuccess(PeopleDetailBean peopleDetailBean);
}
