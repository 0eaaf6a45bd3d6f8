/*
 * Extends BaseView with two methods that hand an implementer a BaseModel status and a SplashBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.SplashBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 启动页View
 */
public interface WelcomeView extends BaseView {

    void getStatusSuccess(BaseModel baseModel);

    void getSplashSuccess(SplashBean bean);
}
