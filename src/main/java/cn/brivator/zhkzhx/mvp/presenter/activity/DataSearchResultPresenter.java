/*
 * Runs a news search with caller-supplied criteria and passes one page of results to a
 * DataSearchResultView as a NewsListBean, without checking the response code.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.mvp.view.activity.DataSearchResultView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class DataSearchResultPresenter extends BasePresenter<DataSearchResultView> {

    public DataSearchResultPresenter(DataSearchResultView view) {
        super(view);
    }

    // 获取搜索结果
    public void getSearchNewsData(HashMap<String, Object> map, int pageNum) {
        // The caller's map is modified in place. Paging values and a fixed sameType of
        // siteNameTitle are written into it, overwriting any earlier entries under those keys. The
        // first endpoint argument is an empty string.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        map.put("sameType", "siteNameTitle");
        addDisposable(apiServer.getObjectDataSearchNewsList("", map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getDataSearchNewsSuccess((NewsListBean) baseModel.getData());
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
