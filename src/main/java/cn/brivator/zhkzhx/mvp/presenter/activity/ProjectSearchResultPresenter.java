/*
 * Searches the child folders of a group by folder name, a page at a time. The matches go to
 * getProjectSearchResultSuccess, or the error text to showError when the view is present.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectSearchResultView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectSearchResultPresenter extends BasePresenter<ProjectSearchResultView> {
    public ProjectSearchResultPresenter(ProjectSearchResultView baseView) {
        super(baseView);
    }

    /**
     * Uses the same child category endpoint as the project manager's folder list, adding
     * folderName and a fixed loadTodayNum of "0". The reply is cast to ChildCategoryBean, as in
     * that list.
     */
    public void getChildCategoryData(int currentPage,String groupId,String folderName){
        HashMap<String ,String > params = new HashMap<>();
        params.put("pageNum",""+currentPage);
        params.put("pageSize",""+Constant.PAGESIZE);
        params.put("groupId",groupId);
        params.put("folderName",folderName);
        params.put("loadTodayNum","0");
        addDisposable(apiServer.getProjectChildCategory(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectSearchResultSuccess((ChildCategoryBean) model.getData());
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
