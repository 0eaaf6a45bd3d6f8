/*
 * Declares the callbacks that deliver category, child category, issue check and information
 * results to an implementing view, plus showError for server-side failures.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface ProjectFragmentView extends BaseView {
   void getProjectCategorySuccess(CategoryBean categoryBean);

   void getProjectChildCategorySuccess(ChildCategoryBean childCategoryBean);

   /**
    * Has the same signature as in DataFragmentView, so one view class can implement both contracts
    * with a single method.
    */
   void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean);

   void getInfomationList(InformationBean informationBean);

   /**
    * 错误信息状态，服务器有错误，返回信息
    */
   void showError(String errLog, String msg);
}
