/*
 * Fetches the guide content with no parameters and hands it to a GuideActivityView as a GuideBean,
 * or reports a failed request through showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.GuideBean;
import cn.brivator.zhkzhx.mvp.view.activity.GuideActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class GuideActivityPresenter extends BasePresenter<GuideActivityView> {

    public GuideActivityPresenter(GuideActivityView view) {
        super(view);
    }

    public void getGuideData() {
        addDisposable(apiServer.getGuideData(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The response code is not checked, so any successful response is cast to
                // GuideBean and delivered.
                baseView.getGuideDataSuccess((GuideBean) baseModel.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null) {
                    baseView.showError( msg );
                }
            }
        });
    }
}
