/*
 * Three callbacks, one per result type: an IssueTrendBean, a list of IssueChannelBean entries and
 * an IssueLocationBean, each delivered through its own method.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.IssueChannelBean;
import cn.brivator.zhkzhx.bean.data.IssueLocationBean;
import cn.brivator.zhkzhx.bean.data.IssueTrendBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface IssueActivityView extends BaseView {
    void getIssueTrendSuccess(IssueTrendBean trendBean);

    void getIssueChannelSuccess(List<IssueChannelBean> channelBeanList);

    void getIssueLocationSuccess(IssueLocationBean locationBeanData);
}
