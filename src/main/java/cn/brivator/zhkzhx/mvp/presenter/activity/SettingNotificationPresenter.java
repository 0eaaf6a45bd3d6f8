/*
 * Reads and changes the current user's notification message setting on the server. Both requests
 * send the userId from the user cache, pass the result to the view only when the code is 200 and
 * report failures through showError.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.mvp.view.activity.SettingNotificationView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

import java.util.HashMap;

public class SettingNotificationPresenter extends BasePresenter<SettingNotificationView>
{
    public SettingNotificationPresenter(SettingNotificationView view)
    {
        super(view);
    }

    public void updateStatus(String status)
    {
        HashMap<String, String> param = new HashMap<>();
        // status is sent as given by the caller; userId is taken from the user cache, not passed
        // in.
        param.put("status", status);
        param.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.updateMsgStatus(param), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                if(baseModel.getCode() == 200){
                    // The data is turned into a string with + "", so a null result arrives at the
                    // view as "null".
                    baseView.updateStatusSuccess(baseModel.getData() + "");
                }
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }

    public void getMsgStatus()
    {
        HashMap<String, String> param = new HashMap<>();
        param.put("userId", BaseApplication.getInstance().getUserCache().getUserIdDefault());
        addDisposable(apiServer.getMsgStatus(param), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                if(baseModel.getCode() == 200){
                    // The cast expects a Boolean; data of another type throws ClassCastException,
                    // while null passes through as null.
                    baseView.getStatusSuccess((Boolean) baseModel.getData());
                }
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.showError(error);
                }
            }
        });
    }
}
