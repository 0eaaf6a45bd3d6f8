/*
 * Fetches a paged list of project terms for one column and deletes a term by id, passing each
 * server reply to the ProjectTermView. Each method builds a string-keyed parameter map, hands the
 * API call and a BaseObserver to addDisposable, and routes success to a view callback and errors
 * to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectTermView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ProjectTermPresenter extends BasePresenter<ProjectTermView> {
    public ProjectTermPresenter(ProjectTermView baseView) {
        super(baseView);
    }

    //获取项目名称列表
    public void getProjectNameListData(int pageNum, String columnId) {
        Map<String, String> map = new HashMap<>();
        map.put("columnId", columnId);
        // The int page becomes text through string concatenation, so page 2 is sent as "2"; the
        // page size always comes from Constant.PAGESIZE.
        map.put("pageNum", pageNum+"");
        map.put("pageSize", Constant.PAGESIZE+"");
        addDisposable(apiServer.getProjectNameList(map), new BaseObserver<ProjectTermBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<ProjectTermBean> model) {
                baseView.getProjectTermListSuccess(model.getData());
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void deleteCategoryData(String id){
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns a null id into the text "null" rather than a null value.
        map.put("id", id+"");
        addDisposable(apiServer.deleteProjectDesc(map),new BaseObserver<String>(baseView){

            @Override
            public void onSuccess(BaseModel<String> model) {
                // The view receives the whole reply model, not just its data.
                baseView.deleteProjectTerm(model);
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
