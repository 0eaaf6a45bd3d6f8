/*
 * Handles the account-safety screen: it closes the account, loads the user profile and binds a
 * WeChat, QQ or Sina Weibo login to the account through ShareSDK. Binding starts in
 * authorizeThirdLoginPlat, which stores the action, clears any existing authorization and asks the
 * platform for the user's info with this presenter as listener. ShareSDK answers through
 * onComplete, onError or onCancel, which pass a Message to UIHandler with this presenter as
 * callback, so handleMessage receives it. On success handleMessage calls bindThirdPlat to send the
 * gathered data to the server, and otherwise shows a toast. bindThirdPlat reads the action field,
 * so authorizeThirdLoginPlat must run first.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.mvp.view.activity.SafeManagerView;
import cn.brivator.zhkzhx.network.UserRestParamFactory;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class SafeManagerPresenter extends BasePresenter<SafeManagerView>
        implements PlatformActionListener, Handler.Callback
{

    /**
     * Order fixes what a position means: 0 is WeChat, 1 is QQ and 2 is Sina Weibo;
     * authorizeThirdLoginPlat indexes this array directly, so any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] platNameArray = new String[]{Wechat.NAME, QQ.NAME, SinaWeibo.NAME};

    /**
     * Message.what codes that the ShareSDK callbacks send and handleMessage switches on.
     */
    private static final int LOGIN_SUCCESS = 0;
    private static final int LOGIN_FAIL = 1;
    private static final int LOGIN_CANCEL = 2;

    private String platName;
    /**
     * Set by authorizeThirdLoginPlat and sent as "opType" by bindThirdPlat; it is still null if a
     * bind runs before any authorization.
     */
    private String action;


    public SafeManagerPresenter(SafeManagerView view)
    {
        super(view);
    }


    public void closeAccount()
    {
        addDisposable(apiServer.closeaccunt(), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                // The view hears of success only on code 200; any other code reaches no view
                // method.
                if (baseModel.getCode() == 200) {
                    baseView.closeaccountSuccess();
                }
            }

            @Override
            public void onError(String error)
            {
                if (null != baseView) {
                    baseView.closeaccountFail(error);
                }
            }
        });
    }

    public void getUserInfo()
    {
        addDisposable(apiServer.getUserInfo(), new BaseObserver(baseView)
        {
            @Override
            public void onSuccess(BaseModel baseModel)
            {
                if (baseModel.getCode() == 200) {
                    // Caches the nickname before the view gets the bean; the + "" turns a null
                    // userNick into the string "null".
                    BaseApplication.getInstance().getUserCache().setNickname(((UserInfoBean) baseModel.getData()).userNick + "");
                    baseView.getUserInfoSuccess((UserInfoBean) baseModel.getData());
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

    /**
     * 绑定第三方平台
     */
    public void bindThirdPlat(Message msg){
        // opType comes from the stored action; the map and the message carrying the platform
        // bundle then go to processBindParamOther before the request is sent.
        HashMap<String, String> paramOther = new HashMap<>();
        paramOther.put("opType",action);
        UserRestParamFactory.processBindParamOther(paramOther, msg);
        addDisposable(apiServer.bindThird(paramOther), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A response that arrives with a code other than 200 is reported through
                // updateUserFailed, while transport errors go to showError.
                if(baseModel.getCode() == 200){
                    baseView.bindThirdPlat();
                }else {
                    baseView.updateUserFailed();
                }
            }

            @Override
            public void onError(String error) {
                if(null != baseView){
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 授权第三方登陆
     */
    public void authorizeThirdLoginPlat(int position, String action)
    {
        this.action = action;
        Platform plat = ShareSDK.getPlatform(platNameArray[position]);
        // Removes a still-valid authorization so the user signs in again instead of reusing the
        // old token.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }
        plat.SSOSetting(false);
        // The listener is set before showUser so the result of that request reaches onComplete,
        // onError or onCancel here.
        plat.setPlatformActionListener(this);
        plat.showUser(null);
        platName = plat.getName();
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        switch (msg.what) {
            // The success message carries the bundle built in onComplete, which bindThirdPlat
            // turns into request parameters.
            case LOGIN_SUCCESS:
                bindThirdPlat(msg);
                break;
            case LOGIN_FAIL:
                ToastUtil.getToast(BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.bind_fail)).show();
                break;
            case LOGIN_CANCEL:
                ToastUtil.getToast(BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.bind_cancel)).show();
                break;
            default:
                break;
        }
        // Returns false for every code.
        return false;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> result)
    {
        // Only a finished user-info request leads to binding; completions of other actions are
        // ignored. The bundle holds platName, userId, userName, userIcon and, for the three known
        // platforms, regType.
        if (i == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = LOGIN_SUCCESS;
            Bundle bundle = new Bundle();
            bundle.putString("platName", platform.getName());
            bundle.putString("userId", platform.getDb().getUserId());
            bundle.putString("userName", platform.getDb().getUserName());
            bundle.putString("userIcon", getThridLargePortrait(platform, result));
            workPlatName(platform.getName(), bundle);
            msg.setData(bundle);
            UIHandler.sendMessage(msg, this);
        }
    }

    /**
     * 获取平台大图像
     */
    private String getThridLargePortrait(Platform platform, HashMap<String, Object> result)
    {
        // For QQ the icon is read from the "figureurl_qq_2" entry of the result map, which gives
        // null if that key is absent; other platforms use the icon stored in the platform's
        // database.
        if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
            return (String) result.get("figureurl_qq_2");
        }
        return platform.getDb().getUserIcon();
    }

    /**
     * 不同名处理
     */
    private void workPlatName(String platName, Bundle bundle)
    {
        // Maps the platform name, ignoring case, to the regType code WX, QQ or WB; any other name
        // leaves regType out of the bundle.
        if (Wechat.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "WX");
        } else if (QQ.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "QQ");
        } else if (SinaWeibo.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "WB");
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable)
    {
        // Only a failed user-info request shows the failure toast; failures of other actions just
        // hide the loading view. The stack trace is printed in both cases.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(LOGIN_FAIL, this);
        } else {
            baseView.hideLoading();
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i)
    {
        // A cancel of any action shows the cancel toast.
        UIHandler.sendEmptyMessage(LOGIN_CANCEL, this);
    }
}
