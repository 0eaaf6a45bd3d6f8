/*
 * Single callback delivering hot search data, as a DataSearchHotTopBean, to the implementing view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.DataSearchHotTopBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface DataSearchView extends BaseView {
    void getDataSearchHotSuccess(DataSearchHotTopBean beanListData);
}
