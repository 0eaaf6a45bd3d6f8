/*
 * Declares the callbacks that hand an implementing view a list of SpecialBean entries and an
 * issue-check result.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.special.SpecialBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface SpecialFragmentView extends BaseView {
    void getSpecialListSuccess(List<SpecialBean> list);

    void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean);
}
