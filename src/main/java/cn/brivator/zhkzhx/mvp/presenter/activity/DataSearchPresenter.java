/*
 * Loads the hot search topics for a data search screen as a single page of up to 20 entries and
 * hands them to a DataSearchView as a DataSearchHotTopBean.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.data.DataSearchHotTopBean;
import cn.brivator.zhkzhx.mvp.view.activity.DataSearchView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class DataSearchPresenter extends BasePresenter<DataSearchView> {

    public DataSearchPresenter(DataSearchView view) {
        super(view);
    }

    //获取搜索热门话题
    public void getSearchHotTopData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "0");
        map.put("pageSize", "20");
        addDisposable(apiServer.getDataSearchHotTop(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The response code is not checked here: whatever data arrives is cast to
                // DataSearchHotTopBean and passed on.
                baseView.getDataSearchHotSuccess((DataSearchHotTopBean) baseModel.getData());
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
