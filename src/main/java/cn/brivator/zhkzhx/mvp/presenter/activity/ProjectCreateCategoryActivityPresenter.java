/*
 * Sends three create or save requests, one each for groups, folders and terms. Each one reports
 * the raw BaseModel to its own view callback on success, or the message to showError when the view
 * is present. The first two pass their fields to apiServer as a plain string map. getCreateTerm
 * wraps its map in a JSON body through RetrofitUtils.jsonRequestBody. The calls are independent,
 * and none reads state left by another.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.ProjectCreateCategoryActivityView;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class ProjectCreateCategoryActivityPresenter extends BasePresenter<ProjectCreateCategoryActivityView> {

    public ProjectCreateCategoryActivityPresenter(ProjectCreateCategoryActivityView baseView) {
        super(baseView);
    }

   /**
    * Sends groupName and id together. The view gets the whole BaseModel rather than a cast data
    * object, so any reading of the reply happens in createCategorySuccess.
    */
   public void getCreateCategory(String groupName,String id){
        HashMap<String,String >params = new HashMap<>();
        params.put("groupName",groupName);
        params.put("id",id);
        addDisposable(apiServer.createCategory(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.createCategorySuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Pairs the folder's column id and name with its group id and name in one request. The
     * qualified ProjectCreateCategoryActivityPresenter.this.baseView used below is the same field
     * the other callbacks use.
     */
    public void saveProjectFolder(String columnId,String columnName,String groupId,String groupName){
        HashMap<String,String>params = new HashMap<>();
        params.put("columnId",columnId);
        params.put("columnName",columnName);
        params.put("groupId",groupId);
        params.put("groupName",groupName);
        addDisposable(apiServer.saveProjectFolder(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ProjectCreateCategoryActivityPresenter.this.baseView.createProjectSuccess(model);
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
     * Uses the same createProjectName endpoint and JSON body as
     * ProjectManagerPresenter.getCreateTerm, but reports to this view's createProjectTermSuccess.
     */
    public void getCreateTerm(String name,String columnId){
        HashMap<String ,String > params = new HashMap<>();
        params.put("name",name);
        params.put("columnId",columnId);

        addDisposable(apiServer.createProjectName(RetrofitUtils.jsonRequestBody(params)), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                ProjectCreateCategoryActivityPresenter.this.baseView.createProjectTermSuccess(model);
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
