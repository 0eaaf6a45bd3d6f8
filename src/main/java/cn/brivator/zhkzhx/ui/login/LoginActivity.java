/*
 * Signs the user in using one of two modes, switched by the verification-code button: account plus
 * password, or phone plus an SMS code that first needs an image captcha. Every login path,
 * including the QQ, WX and WB buttons, is blocked until the disclaimer box is checked. Clicks
 * check input locally, usually show a loading dialog, and hand off to the presenter. The
 * presenter's callbacks dismiss the dialog and update the screen. A third-party login that returns
 * a state other than "bind" goes to ThirdBindActivity for a result, and an OK result there
 * triggers fetching user info.
 */
package cn.brivator.zhkzhx.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.databinding.ActivityLoginBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.LoginPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.LoginView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.mine.PrivacyActivity;
import cn.brivator.zhkzhx.utils.CountDownTimeUtil;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

/**
 * 描述：    登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> implements LoginView, View.OnClickListener {

    /**
     * Read by the login click to choose which fields to validate and which presenter call to make;
     * the mode button flips it between 1 and 2.
     */
    private int type = 1;//1-->用户名密码，2-->验证码
    private CountDownTimeUtil mCountDownTimeUtil;
    /**
     * bindType starts as "WX" and is overwritten by whichever third-party button passes the
     * disclaimer check; loginThirdSuccess forwards it to ThirdBindActivity.
     */
    private String username, password, imgCode, bindType = "WX";
    /**
     * Matched in onActivityResult to recognise the reply from ThirdBindActivity.
     */
    private static final int REQUEST_BIND = 1001;//绑定第三方

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        // Runs before the cached credentials are filled in below. updateVerificationButton empties
        // the account field, so calling it after the prefill would wipe the cached username.
        updateVerificationButton(type);

        binding.loginRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.loginBack.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.loginGetImgcode.setOnClickListener(this);
        binding.loginImgcode.setOnClickListener(this);
        binding.loginVerificationCode.setOnClickListener(this);
        binding.loginGetCode.setOnClickListener(this);
        binding.loginForgetPwd.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
        binding.loginAgreement.setOnClickListener(this);
        binding.loginPrivacy.setOnClickListener(this);
        binding.loginQq.setOnClickListener(this);
        binding.loginWeixin.setOnClickListener(this);
        binding.loginWeibo.setOnClickListener(this);

        //免责协议
        binding.loginCheckDisclaimer.setChecked(false);
        // Only hides or shows the error hint; each login click reads the checked state again
        // rather than relying on this listener.
        binding.loginCheckDisclaimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.i("=======" + isChecked);
                if (isChecked) {
                    binding.errorCheckDisclaimer.setVisibility(View.GONE);
                } else {
                    binding.errorCheckDisclaimer.setVisibility(View.VISIBLE);
                }
            }
        });

        // Prefills from the user cache; switching mode later empties the account field again.
        username = BaseApplication.getInstance().getUserCache().getUsername();
        password = BaseApplication.getInstance().getUserCache().getPassword();
        binding.loginInputAccount.setText(username);
        binding.loginInputPwd.setText(password);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.login_back) {
            finish();
        } else if (vId == R.id.login_btn) {   //登录
            KeyBoardUtils.closeKeyboard(binding.loginInputAccount);
            username = binding.loginInputAccount.getText().toString();
            password = binding.loginInputPwd.getText().toString();

            // The disclaimer check comes before field validation, so an unchecked box shows only
            // the hint, even when the fields are empty.
            if (!binding.loginCheckDisclaimer.isChecked()) {
                binding.errorCheckDisclaimer.setVisibility(View.VISIBLE);
                return;
            }

            // In code mode the password field is hidden and its text ignored. The account must get
            // a non-zero result from PhoneUtils.getPhoneType, and a typed code must be present.
            if (type == 2) {
                String inputCode = binding.loginInputCode.getText().toString();
                if (PhoneUtils.getPhoneType(username) == 0) {
                    ToastView.toastTop(this, getString(R.string.forget_right_phone));
                } else if (TextUtils.isEmpty(inputCode)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_code));
                } else {
                    showLoadingDialog(getString(R.string.pop_logining));
                    mPresenter.loginByCode(username, inputCode);
                }
            } else {
                // Password mode only rejects empty fields; it applies no format check to either
                // value.
                if (TextUtils.isEmpty(username)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_username));
                } else if (TextUtils.isEmpty(password)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_pwd));
                } else {
                    showLoadingDialog(getString(R.string.pop_logining));
                    mPresenter.login(username, password);
                }
            }
        } else if (v.getId() == R.id.login_qq) {   //qq
            if (!binding.loginCheckDisclaimer.isChecked()) {
                binding.errorCheckDisclaimer.setVisibility(View.VISIBLE);
            } else {
                bindType = "QQ";
                // Each platform button pairs an index with a bindType string: 1 with "QQ", 0 with
                // "WX", 2 with "WB".
                mPresenter.authorizeThirdLoginPlat(1);
            }
        } else if (v.getId() == R.id.login_weixin) {  //微信
            if (!binding.loginCheckDisclaimer.isChecked()) {
                binding.errorCheckDisclaimer.setVisibility(View.VISIBLE);
            } else {
                bindType = "WX";
                mPresenter.authorizeThirdLoginPlat(0);
            }
        } else if (v.getId() == R.id.login_weibo) {  //微博
            if (!binding.loginCheckDisclaimer.isChecked()) {
                binding.errorCheckDisclaimer.setVisibility(View.VISIBLE);
            } else {
                bindType = "WB";
                mPresenter.authorizeThirdLoginPlat(2);
            }
        } else if (vId == R.id.login_verification_code) {
            // Each tap flips 1 to 2 or 2 to 1, then redraws the form, which also clears the
            // account field.
            if (type == 1) type = 2;
            else type = 1;
            updateVerificationButton(type);
        } else if (vId == R.id.login_get_imgcode) {  //获取图形验证码按钮点击
            username = binding.loginInputAccount.getText().toString();
            if (TextUtils.isEmpty(username))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(username) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                // The placeholder button shows a loading dialog, but tapping the captcha image
                // itself to refresh it does not. Both send "1" as the scene, while the reset
                // screen sends "2".
                showLoadingDialog(getString(R.string.sending));
                mPresenter.getImgCode(username, "1");
            }

        } else if (vId == R.id.login_imgcode) {  //图形验证码点击
            username = binding.loginInputAccount.getText().toString();
            if (TextUtils.isEmpty(username))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(username) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                mPresenter.getImgCode(username, "1");
            }
        } else if (vId == R.id.login_get_code) {  //获取验证码按钮点击
            username = binding.loginInputAccount.getText().toString();
            if (TextUtils.isEmpty(username))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(username) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                //发送验证码前先校验图形验证码
                imgCode = binding.loginInputImgcode.getText().toString();
                // The SMS code request requires the typed captcha text, which is sent along with
                // the phone number and scene "1".
                if (TextUtils.isEmpty(imgCode)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_imgcode));

                } else {
                    showLoadingDialog(getString(R.string.sending));
                    mPresenter.getCode(username, "1", imgCode);
                }
            }

        } else if (vId == R.id.login_forget_pwd) {   //忘记密码跳转
            // Opens MobileVerificationActivity without a phoneNumber extra, so the phone field
            // stays editable there.
            Intent intent = new Intent(this, MobileVerificationActivity.class);
            startActivity(intent);

        } else if (vId == R.id.login_register) {    //注册跳转
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);

        } else if (vId == R.id.login_agreement) {   //用户协议
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("title", getString(R.string.about_user));
            startActivity(intent);

        } else if (vId == R.id.login_privacy) {     //隐私指南
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("title", getString(R.string.about_privacy));
            startActivity(intent);

        }
    }

    @Override
    public void getCodeSuccess(BaseModel model) {
        dissMissDialog();
        // The countdown is bound to the get-code button; a new timer is created on each success,
        // and onDestroy cancels the one held last.
        mCountDownTimeUtil = new CountDownTimeUtil(binding.loginGetCode);
        mCountDownTimeUtil.runTimer();//启用定时器
        ToastView.toastTop(this, getString(R.string.forget_send_success));
    }

    @Override
    public void getImgCodeSuccess(BaseModel model) {
        dissMissDialog();
        binding.loginGetImgcode.setVisibility(View.GONE);
        binding.loginImgcode.setVisibility(View.VISIBLE);
        // The response data is treated as Base64 text of image bytes. Base64.decode throws
        // IllegalArgumentException on invalid text, and decodeByteArray returns null for bytes it
        // cannot decode, which leaves the image empty.
        byte[] bytes = Base64.decode(model.getData().toString(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.loginImgcode.setImageBitmap(bitmap);
    }

    @Override
    public void loginSuccess(UserInfoBean model, String password) {
        dissMissDialog();
        // Only dismisses the dialog and closes; the user and password arguments are not stored
        // here.
        finish();
    }

    @Override
    public void loginThirdSuccess(String state) {
        dissMissDialog();
        // The state "bind" ends the flow here; any other value is forwarded with bindType to
        // ThirdBindActivity. The state must be non-null, or equals throws.
        if (state.equals("bind")) {
            finish();
        } else {
            Intent intent = new Intent(this, ThirdBindActivity.class);
            intent.putExtra("state", state);
            intent.putExtra("bindType", bindType);
            startActivityForResult(intent, REQUEST_BIND);
        }
    }

    /**
     * 登陆方式的按钮变化
     * 传递int型值即可，
     *
     * @param type 1-->用户名密码，2-->验证码
     */
    public void updateVerificationButton(int type) {
        // Logs the account field's current input type at error level on every mode change.
        Log.e("获取键盘", binding.loginInputAccount.getInputType() + "**");
        if (type == 2) {
            binding.loginVerificationCode.setText(getString(R.string.login_pwd));
            binding.loginInputCodeAll.setVisibility(View.VISIBLE);
            binding.loginInputImgcodeAll.setVisibility(View.VISIBLE);
            binding.loginInputCodeLine.setVisibility(View.VISIBLE);
            binding.loginInputPwd.setVisibility(View.GONE);
            // Code mode restricts the account field to digits and shows the phone or email hint;
            // both branches empty the field, so switching discards what was typed.
            binding.loginInputAccount.setText("");
            binding.loginInputAccount.setHint(R.string.login_phone_or_email_hint);
            binding.loginInputAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            binding.loginVerificationCode.setText(getString(R.string.login_code));
            binding.loginInputAccount.setInputType(33);

            binding.loginInputCodeAll.setVisibility(View.GONE);
            binding.loginInputImgcodeAll.setVisibility(View.GONE);
            binding.loginInputCodeLine.setVisibility(View.GONE);
            binding.loginInputPwd.setVisibility(View.VISIBLE);
            binding.loginInputAccount.setText("");
            binding.loginInputAccount.setHint(R.string.login_username_hint);
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // After the base handling, a model code of 201 also closes this screen.
        super.onErrorCode(model);
        if (model.getCode() == 201) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until a code request has succeeded, hence the guard.
        if (mCountDownTimeUtil != null) {
            mCountDownTimeUtil.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the bind screen continues; it then requests user info with
        // "third" under a loading dialog. Any other result leaves the login screen as it is.
        if (requestCode == REQUEST_BIND && resultCode == RESULT_OK) {
            showLoadingDialog(getString(R.string.logining));
            mPresenter.getUserInfo("third");
        }
    }

}
