/*
 * Lets the user choose how to prove their identity. A tap either closes the screen, opens password
 * verification, or opens mobile verification. The mobile option passes on the phone number that
 * arrived in the launching intent under "phoneNumber", and only works when that number is present.
 * The number is read once in initView and checked only when the phone option is tapped.
 */
package cn.brivator.zhkzhx.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityAuthenticationBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.AuthenticationPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.AuthenticationView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

/**
 * 描述：    身份验证
 */
public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding, AuthenticationPresenter> implements AuthenticationView, View.OnClickListener {

    /**
     * Replaced in initView by the intent extra, which is null when the extra is absent;
     * TextUtils.isEmpty treats null and "" alike, so both lead to the error message.
     */
    private String phoneNumber = "";

    @Override
    protected ActivityAuthenticationBinding getViewBinding() {
        return ActivityAuthenticationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        binding.authenticationBack.setOnClickListener(this);
        binding.authenticationContent.setOnClickListener(this);
        binding.authenticationPhoneContent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.authentication_back) {
            finish();
        } else if (v.getId() == R.id.authentication_content) {   //密码验证
            startActivity(new Intent(this, PwdVerificationActivity.class));
            // Both verification branches finish this screen after starting the next one, so going
            // back from there does not return here.
            finish();
        } else if (v.getId() == R.id.authentication_phone_content) {  //手机验证
            if (!TextUtils.isEmpty(phoneNumber)) {
                Intent intent = new Intent(this, MobileVerificationActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
                finish();
            } else {
                showError("请先绑定手机号！");
            }
        }
    }

}
