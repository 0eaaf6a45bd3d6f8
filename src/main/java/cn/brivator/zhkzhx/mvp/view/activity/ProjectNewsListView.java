/*
 * Extends BaseView with one method that hands an implementer an InformationBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 项目资讯V
 */
public interface ProjectNewsListView extends BaseView {

    void getInfomationList(InformationBean informationBean);

}
