/*
 * Drives the project management screen. It pages through top-level categories, the child folders
 * of a group and the terms in a column, deletes categories and folders by id, and creates terms.
 * Each list request sends its page number and Constant.PAGESIZE as strings, and its success casts
 * the reply data to the bean its view method expects. Deletes and creation pass the raw BaseModel
 * instead. Errors reach showError when the view is present. No state is kept between calls, so the
 * view decides which page to ask for next.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectManagerView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectManagerPresenter extends BasePresenter<ProjectManagerView> {

    public ProjectManagerPresenter(ProjectManagerView baseView) {
        super(baseView);
    }

    /**
     * currentPage is sent as text, so page 2 becomes "2". The size comes from Constant.PAGESIZE,
     * not from a caller argument.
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

    /**
     * The ""+id concatenation leaves a String id as it is, but a null id is sent as the text
     * "null" rather than being left out.
     */
    public void deleteCategoryData(String id){
        HashMap<String ,String > params = new HashMap<>();
        params.put("id",""+id);
        addDisposable(apiServer.deleteCategory(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.deleteCategory(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Same request shape as deleteCategoryData, but against the folder endpoint and reporting
     * through deleteProject.
     */
    public void deleteProjectData(String id){
        HashMap<String ,String > params = new HashMap<>();
        params.put("id",""+id);
        addDisposable(apiServer.deleteProjectFolder(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.deleteProject(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * groupId narrows the child folders to one group. ProjectSearchResultPresenter calls the same
     * endpoint with an extra folder name filter.
     */
    public void getChildCategoryData(int currentPage,String groupId){
        HashMap<String ,String > params = new HashMap<>();
        params.put("pageNum",""+currentPage);
        params.put("pageSize",""+Constant.PAGESIZE);
        params.put("groupId",groupId);
        addDisposable(apiServer.getProjectChildCategory(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectChildCategorySuccess((ChildCategoryBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Lists the terms of one column a page at a time, with the reply cast to ProjectTermBean.
     */
    public void getProjectNameListData(int currentPage,String columnId){
        HashMap<String ,String > params = new HashMap<>();
        params.put("columnId",columnId);
        params.put("pageNum",""+currentPage);
        params.put("pageSize",""+Constant.PAGESIZE);

        addDisposable(apiServer.getProjectNameList(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getProjectTermListSuccess((ProjectTermBean) model.getData());
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Unlike the list calls, this sends name and columnId as a JSON body built by
     * RetrofitUtils.jsonRequestBody.
     */
    public void getCreateTerm(String name,String columnId){
        HashMap<String ,String > params = new HashMap<>();
        params.put("name",name);
        params.put("columnId",columnId);

        addDisposable(apiServer.createProjectName(RetrofitUtils.jsonRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.createProjectTermSuccess(model);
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
