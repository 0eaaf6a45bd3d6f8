/*
 * Fetches a page of hot news for one site name and returns it to TechnologyNewsActivityView. The
 * single method builds a string map and passes the apiServer call and an anonymous BaseObserver to
 * addDisposable. A code-200 reply is cast to SubNewsBean for getHotNewsSuccess, and errors go to
 * showError while the view is set.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.mine.SubNewsBean;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyNewsActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class TechnologyNewsActivityPresenter extends BasePresenter<TechnologyNewsActivityView> {

    public TechnologyNewsActivityPresenter(TechnologyNewsActivityView baseView) {
        super(baseView);
    }

    /**
     * Sends name under the key siteName, with infoType "8", searchType "ALL" and 20 items per
     * page. pageNum is passed through as text, unchanged.
     */
    public void getHotNews(String pageNum, String name) {
        HashMap<String, String> params = new HashMap<>();
        params.put("siteName", name);
        params.put("infoType", "8");
        params.put("searchType", "ALL");
        params.put("pageNum", pageNum);
        params.put("pageSize", "20");
        addDisposable(apiServer.getHotNewsListOld(params),
                new BaseObserver(baseView) {
                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel.getCode() == 200) {
                            baseView.getHotNewsSuccess((SubNewsBean) baseModel.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (baseView != null) {
                            baseView.showError(msg);
                        }
                    }
                });
    }
}
