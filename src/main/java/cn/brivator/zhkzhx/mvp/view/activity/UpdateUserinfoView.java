/*
 * Extends BaseView with two methods, for name and intro updates, each receiving a BaseModel.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 更新用户信息
 */
public interface UpdateUserinfoView extends BaseView {


    void updateNameSuccess(BaseModel baseModel);

    void updateIntroSuccess(BaseModel baseModel);

}
