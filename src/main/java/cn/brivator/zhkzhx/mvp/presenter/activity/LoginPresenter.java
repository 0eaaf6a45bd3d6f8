/*
 * Drives sign-in for the login screen by three routes: account and password, SMS code, and
 * third-party platform. Each route ends in getUserInfo, which fills the application's user cache
 * and notifies the view. The platform route runs in steps. authorizeThirdLoginPlat starts an
 * authorisation, and the platform answers through onComplete, onError or onCancel. Those callbacks
 * post messages back to this class through UIHandler, and handleMessage turns a success message
 * into the loginThird server call. Image and SMS verification codes are requested separately, and
 * their responses go straight to the view.
 */
package cn.brivator.zhkzhx.mvp.presenter.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.fragment.ProjectFragment;
import cn.brivator.zhkzhx.mvp.view.activity.LoginView;
import cn.brivator.zhkzhx.network.UserRestParamFactory;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseObserver;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SPUtil;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.ToastUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<LoginView> implements PlatformActionListener, Handler.Callback {


    /** 登陆成功 */
    private static final int LOGIN_SUCCESS = 0;
    /** 登陆失败 */
    private static final int LOGIN_FAIL = 1;
    /** 授权取消（登录） */
    private static final int LOGIN_CANCEL = 2;
    /**
     * The index order is what authorizeThirdLoginPlat relies on: position 0 is Wechat.NAME, 1 is
     * QQ.NAME and 2 is SinaWeibo.NAME, and any other position throws
     * ArrayIndexOutOfBoundsException.
     */
    private String platNameArray[] = new String[]{
            Wechat.NAME,
            QQ.NAME,
            SinaWeibo.NAME
    };
    private String platName;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 登陆
     *
     * @param username
     * @param pwd
     */
    public void login(String username, String pwd) {

        HashMap map = new HashMap<>();
        String time = System.currentTimeMillis() + "";
        map.put("username", username);
        // The password is not sent as typed. It is hashed as md5(md5(pwd) + time), and the same
        // millisecond timestamp string is sent alongside it under timestamp.
        map.put("password", StringUtils.md5(StringUtils.md5(pwd) + time));
        map.put("timestamp", time);
        map.put("loginSource", "app");
        map.put("source", "2");
        addDisposable(apiServer.loginByAccount(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    // The response data is the session token. It is cached before getUserInfo is
                    // called, so it is already in place when the profile request goes out.
                    BaseApplication.getInstance().getUserCache().setToken((String) model.getData());
                    BaseApplication.getInstance().getUserCache().setPassword(pwd);
                    BaseApplication.getInstance().getUserCache().setLoginType("phone");
                    // The string "phone" is passed through to loginSuccess, telling the view which
                    // route succeeded.
                    getUserInfo("phone");
                }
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
     * 获取图形验证码
     *
     * @param userPhone 手机号
     * @param type      验证码类型
     */
    public void getImgCode(String userPhone, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("type", type);
        addDisposable(apiServer.getImgCode(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Only code 200 reaches getImgCodeSuccess, which receives the whole BaseModel
                // rather than its data.
                if (model.getCode() == 200)
                    baseView.getImgCodeSuccess(model);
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
     * 获取短信验证码
     *
     * @param userPhone 手机号
     * @param type      验证码类型
     * @param code      需要校验的图形验证码
     */
    public void getCode(String userPhone, String type, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("type", type);
        map.put("code", code);
        addDisposable(apiServer.getCode(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // As with the image code, the view receives the whole model, and only for code
                // 200.
                if (model.getCode() == 200)
                    baseView.getCodeSuccess(model);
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
     * 根据验证码登录
     *
     * @param userPhone
     * @param code
     */
    public void loginByCode(String userPhone, String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userPhone", userPhone);
        map.put("code", code);
        map.put("loginSource", "app");
        map.put("source", "2");
        addDisposable(apiServer.loginByCode(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    BaseApplication.getInstance().getUserCache().setToken((String) model.getData());
                    // Unlike login, this route caches no password; the login type is recorded as
                    // "code" and passed on to getUserInfo.
                    BaseApplication.getInstance().getUserCache().setLoginType("code");
                    getUserInfo("code");
                }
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
     * 第三方登录接口
     *  @param message
     */
    public void loginThird(final Message message) {
        // loginThird is reached from handleMessage after a platform authorisation succeeds, so the
        // loading indicator appears only once the platform has returned the user.
        baseView.showLoading();
        final HashMap params = new HashMap<>();
        // UserRestParamFactory fills params from the message's bundle. The openid, usernick,
        // avatar and type values cached below come from that step, not from the server response.
        UserRestParamFactory.processLoginParamOther(params, message);
        addDisposable(apiServer.thirdLogin(params), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    BaseApplication.getInstance().getUserCache().setThirdId((String) params.get("openid"));
                    BaseApplication.getInstance().getUserCache().setNickname((String) params.get("usernick"));
                    BaseApplication.getInstance().getUserCache().setAvatar((String) params.get("avatar"));
                    BaseApplication.getInstance().getUserCache().setThirdtype((String) params.get("type"));
                    // 返回数据为登录 token，不写入日志
                    LogUtils.i("====================");
                    BaseApplication.getInstance().getUserCache().setToken((String) model.getData());
                    // The token is also written to shared preferences, file "token", key "third",
                    // because getUserInfo reloads it from there for the third route.
                    SPUtil.set(BaseApplication.getInstance(), "token", "third", (String) model.getData());
                    getUserInfo("third");
                } else if (model.getCode() == 208) {
                    // Code 208 is the other handled outcome: its data string goes to
                    // loginThirdSuccess unchanged, and no profile is fetched.
                    LogUtils.i("====================" + model.getData().toString());
                    baseView.loginThirdSuccess((String) model.getData());
                }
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
     * 获取用户信息
     *
     * @param type 登录类型
     */
    public void getUserInfo(final String type) {
        // Every login route calls this after storing its token. The type argument chooses which of
        // two cache updates runs and which view callback follows.
        addDisposable(apiServer.getUserInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getCode() == 200) {
                    // For the third route, the cached login type becomes "99" and the token is
                    // reloaded from shared preferences. The view then gets
                    // loginThirdSuccess("bind") instead of loginSuccess.
                    if (type.equals("third")) {
                        // Each field is concatenated with an empty string, so a null name is
                        // cached as the text "null".
                        BaseApplication.getInstance().getUserCache().setUserId(((UserInfoBean) model.getData()).id + "");
                        BaseApplication.getInstance().getUserCache().setUsername(((UserInfoBean) model.getData()).userName + "");
                        BaseApplication.getInstance().getUserCache().setNickname(((UserInfoBean) model.getData()).userNick + "");
                        BaseApplication.getInstance().getUserCache().setLoginType("99");
                        BaseApplication.getInstance().getUserCache().setToken((String) SPUtil.get(BaseApplication.getInstance(), "token", "third", ""));

                        //第三方登录绑定账号
                        baseView.loginThirdSuccess("bind");
                    } else {
                        LogUtils.i("==================" + ((UserInfoBean) model.getData()).userName + "==========" + ((UserInfoBean) model.getData()).id);
                        BaseApplication.getInstance().getUserCache().setUserId(((UserInfoBean) model.getData()).id + "");
                        BaseApplication.getInstance().getUserCache().setUsername(((UserInfoBean) model.getData()).userName + "");
                        BaseApplication.getInstance().getUserCache().setNickname(((UserInfoBean) model.getData()).userNick + "");

                        // 登录成功
                        baseView.loginSuccess((UserInfoBean) model.getData(), type);
                    }
                } else {
                    // Any code other than 200 wipes the whole user cache, including the token the
                    // caller has just stored.
                    BaseApplication.getInstance().getUserCache().clear();
                }
                // ProjectFragment.resetData runs on every response that reaches onSuccess,
                // whatever its code.
                ProjectFragment.resetData();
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
     * 授权 第三方登录
     */
    public void authorizeThirdLoginPlat(int position) {
        Platform platform = ShareSDK.getPlatform(platNameArray[position]);
        // A still-valid authorisation is removed first, so each call starts a fresh authorisation
        // on the chosen platform.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        // showUser requests the platform user's profile. Its result arrives in onComplete with
        // ACTION_USER_INFOR, which is the only action that leads to a login.
        platform.showUser(null);
        platName = platform.getName();
    }

    /**
     * 消息处理接口
     *
     * @param msg
     * @return
     */
    @Override
    public boolean handleMessage(Message msg) {
        // A success message is passed whole to loginThird, whose parameter factory reads the
        // platform user fields from its bundle; failure and cancel messages only show a toast.
        switch (msg.what) {
            case LOGIN_SUCCESS:
                loginThird(msg);
                break;
            case LOGIN_FAIL:
                ToastUtil.getToast(BaseApplication.getInstance(), R.string.login_third_fail).show();
                break;
            case LOGIN_CANCEL:
                ToastUtil.getToast(BaseApplication.getInstance(), R.string.login_third_cancel).show();
                break;
        }
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Completed actions other than user info are ignored, so they neither log in nor post a
        // message.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.what = LOGIN_SUCCESS;
            Bundle bundle = new Bundle();
            bundle.putString("platName", platform.getName());
            bundle.putString("userId", platform.getDb().getUserId());
            bundle.putString("userName", platform.getDb().getUserName());
            // QQ取高清晰的用户头像
            bundle.putString("userIcon", getThridLargePortrait(platform, res));
            // Adds regType WX, QQ or WB by case-insensitive name match. A platform outside those
            // three leaves regType unset.
            workPlatName(platform.getName(), bundle);
            msg.setData(bundle);
            // Posting through UIHandler means handleMessage, and hence loginThird and the toasts,
            // run from its queue rather than inside this SDK callback.
            UIHandler.sendMessage(msg, this);
        }
    }

    /**
     * For QQ, the figureurl_qq_2 entry of the raw response is used. The other platforms fall back
     * to the icon stored in the platform's database.
     */
    private String getThridLargePortrait(Platform platform, HashMap<String, Object> res) {
        if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
            return (String) res.get("figureurl_qq_2");
        } else {
            return platform.getDb().getUserIcon();
        }
    }

    private void workPlatName(String platName, Bundle bundle) {
        if (Wechat.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "WX");
        } else if (QQ.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "QQ");
        } else if (SinaWeibo.NAME.equalsIgnoreCase(platName)) {
            bundle.putString("regType", "WB");
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable t) {
        // A failure while fetching user info leads to the failure toast via handleMessage.
        // Failures of other actions only hide the loading indicator.
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(LOGIN_FAIL, this);
        } else {
            baseView.hideLoading();
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // A cancellation posts LOGIN_CANCEL whatever the action, so the cancel toast is shown each
        // time.
        UIHandler.sendEmptyMessage(LOGIN_CANCEL, this);
    }
}
