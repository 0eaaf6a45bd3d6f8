/*
 * Single callback that passes a list of ExamineBean entries to the implementing view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface ExamineActivityView extends BaseView {
    void getExamineTextSuccess(List<ExamineBean> examineList);
}
