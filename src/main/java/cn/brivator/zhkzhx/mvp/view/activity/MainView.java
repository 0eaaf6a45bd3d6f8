/*
 * Two callbacks for the main screen: one receives an UpdateAppBean version result, the other a
 * HomeInfoBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.HomeInfoBean;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface MainView extends BaseView {
    void onUpdateSuccess(UpdateAppBean appBean);
    void updateHomeBean(HomeInfoBean bean);
}
