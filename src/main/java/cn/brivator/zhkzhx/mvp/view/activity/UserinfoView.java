/*
 * Extends BaseView with three methods: a parameterless header update, a UserInfoBean delivery, and
 * an upload receiving a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 用户信息
 */
public interface UserinfoView extends BaseView {

    void updateHeaderSuccess();
    void getUserInfoSuccess(UserInfoBean userInfoBean);

    void uploadSuccess(BaseModel baseModel);
}
