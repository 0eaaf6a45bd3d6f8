/*
 * Callbacks that BaseObserver and presenters call on a page; BaseFragment forwards each one to its
 * activity.
 */
package cn.brivator.zhkzhx.network.base.mvp;

/**
 * 所有页面的基础视图接口：错误提示、加载状态和服务端的非 200 返回码
 */
public interface BaseView {

    void showError(String msg);

    void showLoading();

    void hideLoading();

    void onErrorCode(BaseModel model);
}
