/*
 * Supplies a front-page screen with two feeds: a news list for a given suid and a list of selected
 * sites for a given type. Both write paging values into the caller's map and pass the cast payload
 * to the FrontActivityView without checking the response code. Transport errors are routed to
 * showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.util.Log;

import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.mvp.view.activity.FrontActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class FrontActivityPresenter extends BasePresenter<FrontActivityView> {

    public FrontActivityPresenter(FrontActivityView view) {
        super(view);
    }

    //获取新闻列表
    public void getFrontNewsData(String suid, HashMap<String, String> map, int pageNum) {
            // The caller's map is changed in place, so reusing it for the next page overwrites
            // pageNum. News pages hold 20 items.
            map.put("pageNum",pageNum+"");
            map.put("pageSize","20");
            addDisposable(apiServer.getFrontNewsList(suid,map), new BaseObserver(baseView) {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    baseView.getFrontNewsSuccess((NewsListBean)baseModel.getData());
                }
                @Override
                public void onError(String msg) {
                    if (baseView != null) {
                        baseView.showError(msg);
                    }
                }
            });

    }

    // 获取精选站点
    public void getStaidlySelectSite(String type, HashMap<String, Object> map, int pageNum) {
        map.put("pageNum", pageNum+"");
        // Site lists use a page size of 200. Every response is logged at error level with its
        // toString before being cast to StaidlySiteBean.
        map.put("pageSize", "200");
        addDisposable(apiServer.getSelectSiteList(type, map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                Log.e("获取baseModel",baseModel.toString()+"*");
                baseView.getStaidlySelectSiteSuccess((StaidlySiteBean) baseModel.getData());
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
