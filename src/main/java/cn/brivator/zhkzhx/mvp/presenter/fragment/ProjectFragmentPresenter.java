/*
 * Loads the project tab: the issue-check record, a paged list of categories, the children of one
 * category, and a dated information list. The paged calls send the page number and
 * Constant.PAGESIZE as strings. Errors from the two category calls go to the two-argument
 * showError with a tag, "category" or "categoryData", so the view can tell which list failed; the
 * other methods use the plain form. No success path checks the reply code before casting the data.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.fragment.ProjectFragmentView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectFragmentPresenter extends BasePresenter<ProjectFragmentView> {
    public ProjectFragmentPresenter(ProjectFragmentView view) {
        super(view);
    }
    public void getDataIssueCheck() {
        addDisposable(apiServer.getDataIssueCheck(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataIssueCheckSuccess((IssueCheckBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void getCategoryData(int pageNum) {
        // A raw HashMap, so nothing is type-checked at compile time; each value put here is a
        // String.
        HashMap map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize", Constant.PAGESIZE+"");
        addDisposable(apiServer.getProjectCategory(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectCategorySuccess((CategoryBean) model.getData());
            }
            @Override
            public void onError(String msg) {
                if(baseView !=null){
                    // The tag "category" lets the view route this failure to the category list.
                    baseView.showError(msg,"category");
                }
            }
        });
    }
    public void getChildCategoryData(int pageNum,String id) {
        HashMap map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize", Constant.PAGESIZE+"");
        // groupId carries the parent category's id, and loadTodayNum is fixed at "0".
        map.put("groupId",id);
        map.put("loadTodayNum","0");
        addDisposable(apiServer.getProjectChildCategory(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectChildCategorySuccess((ChildCategoryBean) model.getData());
            }
            @Override
            public void onError(String msg) {
                if(baseView !=null){
                    // The tag "categoryData" separates child-list failures from those of
                    // getCategoryData.
                    baseView.showError(msg,"categoryData");
                }
            }
        });
    }
    public void getInfomationList(int pageNum,String columnId,String startDate,String endDate){
        HashMap map = new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize", Constant.PAGESIZE+"");
        // startDate and endDate are passed through unchanged, so their format is whatever the
        // caller supplies; null values are put as they are.
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("columnId",columnId);
        addDisposable(apiServer.getInfomationList(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The data is cast to InformationBean; a reply of any other type throws
                // ClassCastException.
                baseView.getInfomationList((InformationBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
