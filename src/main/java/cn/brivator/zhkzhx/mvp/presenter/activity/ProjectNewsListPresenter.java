/*
 * Loads one page of information items for a column within a date range. The items go to the view
 * as an InformationBean, or the error text goes to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectNewsListView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectNewsListPresenter extends BasePresenter<ProjectNewsListView> {


    public ProjectNewsListPresenter(ProjectNewsListView baseView) {
        super(baseView);
    }

    /**
     * startDate and endDate are passed through as given, with no format check, so the caller must
     * supply text the server accepts. The page size is fixed by Constant.PAGESIZE, and currentPage
     * is sent as its decimal text.
     */
    public void getInfomationList(int currentPage,String columnId,String startDate,String endDate){
        HashMap<String  ,String > params = new HashMap<>();
        params.put("pageNum",""+currentPage);
        params.put("pageSize",""+Constant.PAGESIZE);
        params.put("startDate",startDate);
        params.put("endDate",endDate);
        params.put("columnId",columnId);


        addDisposable(apiServer.getInfomationList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getInfomationList((InformationBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });

    }
}
