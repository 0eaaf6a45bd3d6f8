/*
 * One callback passing a RegionalBean together with the areatype string given alongside it.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface DataHighSearchView extends BaseView {
    void updateRegoinalContent(RegionalBean beanData, String areatype);
}
