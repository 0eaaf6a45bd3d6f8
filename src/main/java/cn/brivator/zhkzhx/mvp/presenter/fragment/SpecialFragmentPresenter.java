/*
 * Fetches data for the special-topic screen through apiServer and routes each reply to
 * SpecialFragmentView. Both calls share one pattern: hand the request and an anonymous
 * BaseObserver to addDisposable, forward getData on success, and send the message to showError on
 * failure when baseView is non-null. Neither success handler checks the reply code.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.mvp.view.fragment.SpecialFragmentView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.List;

public class SpecialFragmentPresenter extends BasePresenter<SpecialFragmentView> {
    public SpecialFragmentPresenter(SpecialFragmentView view) {
        super(view);
    }

    public void getDataIssueCheck() {
        addDisposable(apiServer.getDataIssueCheck(), new BaseObserver<IssueCheckBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<IssueCheckBean> model) {
                baseView.getDataIssueCheckSuccess(model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    //获取专题列表
    public void getSpecialList() {
        // The observer uses the raw List type, so the view receives an unchecked list whose
        // element type this code leaves unfixed.
        addDisposable(apiServer.getSpecialList(), new BaseObserver<List>(baseView) {
            @Override
            public void onSuccess(BaseModel<List> model) {
                baseView.getSpecialListSuccess(model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
