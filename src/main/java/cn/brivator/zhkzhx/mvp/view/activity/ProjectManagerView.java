/*
 * Extends BaseView with seven methods. Three hand an implementer category, child category and
 * term-list beans. The other four each take a BaseModel, for the create, delete, to-top and
 * category delete actions.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 项目管理页面
 */
public interface ProjectManagerView extends BaseView {

    void getProjectCategorySuccess(CategoryBean categoryBean);

    void getProjectTermListSuccess(ProjectTermBean projectTermBean);

    void getProjectChildCategorySuccess(ChildCategoryBean childCategoryBean);

    void createProjectTermSuccess(BaseModel baseModel);

    /**
     * Like toTopProject and deleteCategory, takes a BaseModel, not an item identifier.
     */
    void deleteProject(BaseModel baseModel);

    void toTopProject(BaseModel baseModel);
    void deleteCategory(BaseModel baseModel);
}
