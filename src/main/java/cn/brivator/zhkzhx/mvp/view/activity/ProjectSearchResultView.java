/*
 * Extends BaseView with one method delivering search results as a ChildCategoryBean, the same type
 * ProjectManagerView uses.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 项目搜索结果View
 */
public interface ProjectSearchResultView extends BaseView {

    void getProjectSearchResultSuccess(ChildCategoryBean childCategoryBean);
}
