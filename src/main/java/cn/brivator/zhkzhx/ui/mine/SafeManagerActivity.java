/*
 * Account-security screen. Each resume shows a loading dialog and requests user info, and
 * getUserInfoSuccess or updateUserFailed dismisses it. The info fills the phone label and one
 * bind-state label per third-party platform, and the stored phone number is passed on to the phone
 * and password screens. A platform tap chooses bind or unbind from that row's label, records the
 * choice in action and asks the presenter to authorize; bindThirdPlat then reloads user info.
 * Logout asks for confirmation in a popup, and a successful closure clears the user cache and
 * returns result 100.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.databinding.ActivitySafeManagerBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SafeManagerPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SafeManagerView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.AuthenticationActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class SafeManagerActivity extends BaseActivity<ActivitySafeManagerBinding, SafeManagerPresenter> implements SafeManagerView, View.OnClickListener {
    /**
     * Empty until user info brings a non-empty phone; whatever it holds is sent as the phoneNumber
     * extra to both the phone and password screens.
     */
    private String phoneNumber = "";
    private String source = "1";
    /**
     * Written before each authorize call and read later by bindThirdPlat to pick its loading text.
     */
    private String action = "0";//1为绑定，0为解绑
    PopupWindow privacyDialog;

    @Override
    protected ActivitySafeManagerBinding getViewBinding() {
        return ActivitySafeManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SafeManagerPresenter createPresenter() {
        return new SafeManagerPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.safeManagerBack.setOnClickListener(this);
        binding.safeManagerPassword.setOnClickListener(this);
        binding.safeManagerPhone.setOnClickListener(this);
        binding.safeManagerQqacount.setOnClickListener(this);
        binding.safeManagerWechatAcount.setOnClickListener(this);
        binding.safeManagerWeiboAcount.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Shown before super.onResume and the fetch, so the dialog is already up when either
        // user-info callback closes it.
        showLoadingDialog(getString(R.string.loading));
        super.onResume();
        mPresenter.getUserInfo();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.safe_manager_back:
                finish();
                break;
            case R.id.safe_manager_phone:
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                break;
            case R.id.safe_manager_password:
                intent = new Intent(this, AuthenticationActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                break;
            case R.id.safe_manager_qqacount:
                // A row showing the unbind label has a null id for that platform (see
                // getUserInfoSuccess), so the tap binds with action "1"; otherwise it unbinds with
                // "0". The first argument picks the platform: 1 here, 0 for WeChat, 2 for Weibo.
                if (binding.safeManagerQqacountTxt.getText().equals(getString(R.string.unbind))) {
                    action = "1";
                    mPresenter.authorizeThirdLoginPlat(1, "1");
                } else {
                    action = "0";
                    mPresenter.authorizeThirdLoginPlat(1, "0");
                }
                break;
            case R.id.safe_manager_wechat_acount:
                if (binding.safeManagerWechatAcountTxt.getText().equals(getString(R.string.unbind))) {
                    action = "1";
                    mPresenter.authorizeThirdLoginPlat(0, "1");
                } else {
                    action = "0";
                    mPresenter.authorizeThirdLoginPlat(0, "0");
                }
                break;
            case R.id.safe_manager_weibo_acount:
                if (binding.safeManagerWeiboAcountTxt.getText().equals(getString(R.string.unbind))) {
                    action = "1";
                    mPresenter.authorizeThirdLoginPlat(2, "1");
                } else {
                    action = "0";
                    mPresenter.authorizeThirdLoginPlat(2, "0");
                }
                break;
            case R.id.logout:
                // showPrivacyWindow builds a new popup on every tap and must run before
                // showAtLocation uses privacyDialog.
                showPrivacyWindow();
                privacyDialog.showAtLocation(binding.logout, Gravity.CENTER, 0, 50);
                break;
            default:
                break;
        }
    }


    /**
     * Cancel only dismisses; confirm requests account closure and dismisses at once, with the
     * outcome arriving later in closeaccountSuccess or closeaccountFail.
     */
    private void showPrivacyWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_privacy, null);
        RelativeLayout privacy_rl = contentView.findViewById(R.id.privacy_rl);
        TextView privacy_title = contentView.findViewById(R.id.privacy_title);
        privacy_title.setText("警告");
        TextView privacy_content = contentView.findViewById(R.id.privacy_content);
        privacy_content.setText("注销账号后，本账号相关的所有信息将被删除，您确定要注销账号吗？");
        TextView privacy_cancel = contentView.findViewById(R.id.privacy_cancel);
        TextView privacy_confirm = contentView.findViewById(R.id.privacy_confirm);
        privacy_confirm.setText("确定");
        // The window wraps privacy_rl rather than the inflated root and fills the screen in both
        // directions.
        privacyDialog = new PopupWindow(privacy_rl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        privacy_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
            }
        });
        privacy_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.closeAccount();
                privacyDialog.dismiss();
            }
        });
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean data) {
        dissMissDialog();
        // An empty or null phone leaves phoneNumber, source and the phone label at their previous
        // values. Each platform label shows the bind text when its id is non-null and the unbind
        // text when it is null, which is the text onClick compares against.
        if (!TextUtils.isEmpty(data.userPhone)) {
            phoneNumber = data.userPhone;
            source = data.source;
            binding.safeManagerPhoneTxt.setText(data.userPhone);
        }
        if (data.qqid != null) {
            binding.safeManagerQqacountTxt.setText(getString(R.string.bind));
        } else {
            binding.safeManagerQqacountTxt.setText(getString(R.string.unbind));
        }
        if (data.weixinid != null) {
            binding.safeManagerWechatAcountTxt.setText(getString(R.string.bind));
        } else {
            binding.safeManagerWechatAcountTxt.setText(getString(R.string.unbind));
        }
        if (data.weiboid != null) {
            binding.safeManagerWeiboAcountTxt.setText(getString(R.string.bind));
        } else {
            binding.safeManagerWeiboAcountTxt.setText(getString(R.string.unbind));
        }
    }

    @Override
    public void updateUserFailed() {
        dissMissDialog();
    }

    @Override
    public void closeaccountSuccess() {
        BaseApplication.getInstance().getUserCache().clear();
        Eyes.setStatusBarColor(SafeManagerActivity.this, getResources().getColor(R.color.common_bg_color), false);
        setResult(100, new Intent());
        finish();
        // The toast is requested after finish has been called.
        showToast("您的账号已注销！");
    }

    @Override
    public void closeaccountFail(String msg) {
        showToast(msg);
    }

    @Override
    public void bindThirdPlat() {
        // The loading dialog covers the refresh that follows and is closed by getUserInfoSuccess
        // or updateUserFailed.
        if (action.equals("1")) {
            showLoadingDialog(getString(R.string.binding));
        } else {
            showLoadingDialog(getString(R.string.unbinding));
        }
        mPresenter.getUserInfo();

    }
}
