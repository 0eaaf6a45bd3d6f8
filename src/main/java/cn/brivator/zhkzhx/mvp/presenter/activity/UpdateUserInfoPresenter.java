/*
 * Sends profile edits for the current user. Each method puts one field into a string map and hands
 * the matching apiServer call, with a BaseObserver, to addDisposable. Results come back through
 * the view given to the constructor: both updates report success through updateNameSuccess, and
 * error messages go to showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.mvp.view.activity.UpdateUserinfoView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserinfoView> {
    /**
     * Refers to the same object as the inherited baseView; the callbacks below use baseView, not
     * this field.
     */
    UpdateUserinfoView updateUserinfoView;
    public UpdateUserInfoPresenter(UpdateUserinfoView baseView) {
        super(baseView);
        updateUserinfoView=baseView;
    }
    public void updateUserNick(String name){
        HashMap<String, String>map=new HashMap<>();
        // The name is sent under the key "userNick" as given, so an empty or null name reaches the
        // request unchanged.
        map.put("userNick",name);
        addDisposable(apiServer.updateUserNick(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Only code 200 counts as success; a reply with any other code produces no view
                // callback at all.
                if (model.getCode()==200){
                    baseView.updateNameSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
    public void updateUserDesc(String desc){
        HashMap<String, String>map=new HashMap<>();
        // The description goes under the key "userDescription"; the rest of the flow matches
        // updateUserNick.
        map.put("userDescription",desc);
        addDisposable(apiServer.updateUserDesc(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode()==200){
                    // Reuses updateNameSuccess, so the view cannot tell from the callback alone
                    // which field was changed.
                    baseView.updateNameSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
