/*
 * Fetches pages of top-level project categories for the feature retrieval screen. It uses the same
 * endpoint and parameters as ProjectManagerPresenter.getCategoryData but reports to
 * FeatureRetrievalView.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.FeatureRetrievalView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectSearchPresenter extends BasePresenter <FeatureRetrievalView> {

    public ProjectSearchPresenter(FeatureRetrievalView featureRetrievalView) {
        super(featureRetrievalView);
    }

    /**
     * The page number is sent as a string, so 1 becomes "1", with Constant.PAGESIZE as the size.
     * The reply is cast to CategoryBean before it reaches getProjectCategorySuccess.
     */
    public void getCategoryData(int currentPage){
        HashMap<String  ,String > params = new HashMap<>();
        params.put("pageNum",""+currentPage);
        params.put("pageSize",""+ Constant.PAGESIZE);
        addDisposable(apiServer.getProjectCategory(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectCategorySuccess((CategoryBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

}
