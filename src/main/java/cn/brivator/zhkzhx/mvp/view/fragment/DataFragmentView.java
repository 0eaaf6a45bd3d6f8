/*
 * Declares the callbacks an implementing view receives results through: one each for counts, issue
 * check, analysis, reci entries and a news search, each handing over a parsed bean or a bean list.
 */
package cn.brivator.zhkzhx.mvp.view.fragment;

import cn.brivator.zhkzhx.bean.data.AnalysisBean;
import cn.brivator.zhkzhx.bean.data.DataCountBean;
import cn.brivator.zhkzhx.bean.data.DataReciBean;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface DataFragmentView extends BaseView {

    void getDataCountSuccess(List<DataCountBean> data);

    void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean);

    void getDataAnalysisSuccess(AnalysisBean analysisBean);

    void getDataReciSuccess(List<DataReciBean> reciBeanList);

    void getDataSearchNewsSuccess(NewsListBean newsListBean);

}
