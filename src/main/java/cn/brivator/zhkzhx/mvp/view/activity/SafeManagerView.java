/*
 * Extends BaseView with five methods, of which only two take arguments: closeaccountFail, given a
 * String, and getUserInfoSuccess, given a UserInfoBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 安全管理内容View
 */
public interface SafeManagerView extends BaseView {


    void closeaccountSuccess();
    void closeaccountFail(String dds);
    void getUserInfoSuccess(UserInfoBean userInfoBean);

    void updateUserFailed();

    void bindThirdPlat();
}
