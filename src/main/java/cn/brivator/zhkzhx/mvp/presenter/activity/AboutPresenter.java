/*
 * Asks the server for app update data and routes the answer to an AboutView. A 200 code passes the
 * payload on as an UpdateAppBean, while any other code or a failed request ends in showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.mvp.view.activity.AboutView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutView> {

    public AboutPresenter(AboutView view) {
        super(view);
    }

    //检查升级
    public void checkVersion() {
        addDisposable( apiServer.getAppUpdateData(),new BaseObserver( baseView ) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Only code 200 is treated as a usable update payload. For any other code the
                // model's message is cast to String and shown as an error, so the view hears back
                // on either branch.
                if (baseModel.getCode() == 200) {
                    baseView.updateCheckVersion((UpdateAppBean) baseModel.getData());
                } else {
                    baseView.showError((String) baseModel.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        } );
    }
}
