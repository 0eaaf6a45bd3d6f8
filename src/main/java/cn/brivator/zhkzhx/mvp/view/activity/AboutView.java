/*
 * Declares the single callback through which a version-update result, as an UpdateAppBean, reaches
 * the view.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

public interface AboutView extends BaseView {
    void updateCheckVersion(UpdateAppBean appBean);
}
