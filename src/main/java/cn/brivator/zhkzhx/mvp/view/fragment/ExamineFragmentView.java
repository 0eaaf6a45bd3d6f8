/*
 * Declares a single callback that hands the implementing view a list of ExamineBean results.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface ExamineFragmentView extends BaseView {
    void getExamineTextSuccess(List<ExamineBean> examineList);
}
