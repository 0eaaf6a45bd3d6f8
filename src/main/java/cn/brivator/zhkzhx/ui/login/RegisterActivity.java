/*
 * Runs a two-step phone registration. Step one takes a mobile number and fetches an image captcha
 * through getImgCode. Its success callback hides step one, shows step two with the number
 * prefilled and the Base64 captcha drawn, and switches nextType from "getCode" to "register". In
 * step two the user enters the captcha to request an SMS code through getCode, then fills in the
 * name, code and password; the next button then calls register with the password passed through
 * StringUtils.Encrypt. Presenter results come back through the success callbacks and showError,
 * which close the loading dialog.
 */
package cn.brivator.zhkzhx.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityRegisterBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.RegisterPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.RegisterView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.mine.PrivacyActivity;
import cn.brivator.zhkzhx.utils.CountDownTimeUtil;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterView, View.OnClickListener {

    private String phone;
    private String username;
    private String firstPwd;
    private String secondPwd;
    private String imgCode;
    private String code;
    /**
     * Selects what the next button does: "getCode" requests the captcha and "register" submits the
     * form. Only getImgCodeSuccess changes it, and showError also reads it.
     */
    private String nextType = "getCode";
    /**
     * Created anew in each getCodeSuccess to run a countdown on the SMS code button.
     */
    private CountDownTimeUtil mCountDownTimeUtil;

    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        binding.registerLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.registerBack.setOnClickListener(this);
        binding.registerGetImgcode.setOnClickListener(this);
        binding.registerImgcode.setOnClickListener(this);
        binding.registerNext.setOnClickListener(this);
        binding.registerLogin.setOnClickListener(this);
        binding.registerSecondGetCode.setOnClickListener(this);
        binding.registerAgreement.setOnClickListener(this);
        binding.registerPrivacy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.register_back) {
            finish();
        } else if (vId == R.id.register_login) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        } else if (vId == R.id.register_get_imgcode) {
            username = binding.registerMobile.getText().toString();
            // phone is set as well so that getImgCodeSuccess can copy this number into the
            // step-two mobile field.
            phone = username;
            if (TextUtils.isEmpty(username)) {
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
                return;
            }
            if (PhoneUtils.getPhoneType(username) == 0) {
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
                return;
            }
            showLoadingDialog(getString(R.string.sending));
            mPresenter.getImgCode(username, "0");
        } else if (vId == R.id.register_imgcode) {
            username = binding.registerMobile.getText().toString();
            if (TextUtils.isEmpty(username)) {
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
                return;
            }
            if (PhoneUtils.getPhoneType(username) == 0) {
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
                return;
            }
            mPresenter.getImgCode(username, "0");
        } else if (vId == R.id.register_next) {
            // All fields are read on every tap, but the "getCode" branch uses only phone, and the
            // register branch rereads phone from the step-two field.
            phone = binding.registerMobile.getText().toString();
            username = binding.registerName.getText().toString();
            firstPwd = binding.registerFirstPwd.getText().toString();
            secondPwd = binding.registerSecondPwd.getText().toString();
            code = binding.registerCode.getText().toString();
            if ("getCode".equals(nextType)) {
                if (TextUtils.isEmpty(phone)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_phone));
                    return;
                }
                if (PhoneUtils.getPhoneType(phone) == 0) {
                    ToastView.toastTop(this, getString(R.string.forget_right_phone));
                    return;
                }
                // Same request as the captcha button, but without a loading dialog.
                mPresenter.getImgCode(phone, "0");
            } else {
                phone = binding.registerSecondMobile.getText().toString();
                // The disclaimer checkbox is checked before any field, so an unchecked box is
                // reported first even when the fields are empty.
                if (!binding.registerDisclaimer.isChecked()) {
                    SpannableString spannableString = new SpannableString(getString(R.string.forget_tip));
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                    // The red spans cover characters 3 to 8 and 10 to 15 of the tip text, so that
                    // string must be at least 16 characters long or setSpan throws
                    // IndexOutOfBoundsException.
                    spannableString.setSpan(foregroundColorSpan, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ToastView.toastTop(this, spannableString);
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_phone));
                    return;
                }
                if (TextUtils.isEmpty(username)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_username));
                    return;
                }
                if (PhoneUtils.getPhoneType(phone) == 0) {
                    ToastView.toastTop(this, getString(R.string.forget_right_phone));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_code));
                    return;
                }
                if (TextUtils.isEmpty(firstPwd) || TextUtils.isEmpty(secondPwd)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_pwd));
                    return;
                }
                // Only the first password is checked against the length and inputLimit rule; the
                // equality check below extends it to the second.
                if (firstPwd.length() < 8 || !StringUtils.inputLimit(firstPwd)) {
                    ToastView.toastTop(this, getString(R.string.safe_input_limit));
                    return;
                }
                if (!firstPwd.equals(secondPwd)) {
                    ToastView.toastTop(this, getString(R.string.forget_pwd_differ));
                    return;
                }
                showLoadingDialog(getString(R.string.saving));
                // The password goes through StringUtils.Encrypt before it is handed on. Here
                // username is the name field, not the phone number it held in step one.
                mPresenter.register(username, phone, StringUtils.Encrypt(secondPwd), code);
            }
        } else if (vId == R.id.register_second_get_code) {
            // Requests the SMS code. Both the captcha text and the number are required, and the
            // captcha text is checked first.
            imgCode = binding.registerInputImgcode.getText().toString();
            if (TextUtils.isEmpty(imgCode)) {
                ToastView.toastTop(this, getString(R.string.forget_no_imgcode));
                return;
            }
            phone = binding.registerSecondMobile.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
                return;
            }
            if (PhoneUtils.getPhoneType(phone) == 0) {
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
                return;
            }
            showLoadingDialog(getString(R.string.sending));
            mPresenter.getCode(phone, "0", imgCode);
        } else if (vId == R.id.register_agreement) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("title", getString(R.string.about_user));
            startActivity(intent);
        } else if (vId == R.id.register_privacy) {
            Intent intent = new Intent(this, PrivacyActivity.class);
            intent.putExtra("title", getString(R.string.about_privacy));
            startActivity(intent);
        }
    }

    @Override
    public void getCodeSuccess(BaseModel data) {
        // The regex masks the middle four digits of an 11-digit run; for example, 13812345678
        // becomes 138****5678. A number without such a run is shown unchanged.
        binding.registerSecondTip.setText(getString(R.string.register_send) + phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + getString(R.string.register_send_two));
        showLoadingDialog(getString(R.string.sending));
        dissMissDialog();
        mCountDownTimeUtil = new CountDownTimeUtil(binding.registerSecondGetCode);
        mCountDownTimeUtil.runTimer();
    }

    @Override
    public void getImgCodeSuccess(BaseModel data) {
        dissMissDialog();
        binding.registerFirstStep.setVisibility(View.GONE);
        binding.registerSecondStep.setVisibility(View.VISIBLE);
        binding.registerNext.setText(getString(R.string.action_register));
        binding.registerSecondMobile.setText(phone);
        // From here on, the next button submits the registration instead of requesting a captcha.
        nextType = "register";
        binding.registerImgcode.setVisibility(View.VISIBLE);
        binding.registerGetImgcode.setVisibility(View.GONE);
        // data.getData() is expected to print as Base64 image data. BitmapFactory returns null for
        // bytes that are not an image, and setting a null bitmap leaves the view blank.
        byte[] bytes = Base64.decode(data.getData().toString(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.registerImgcode.setImageBitmap(bitmap);
    }

    @Override
    public void getCodeFail() {
        dissMissDialog();
    }

    @Override
    public void registerSuccess(BaseModel data) {
        dissMissDialog();
        finish();
        // This runs after finish(), which only schedules the close, so the log info is still sent.
        SendInfoUtils.sendLoginInfo(getString(R.string.action_register), getString(R.string.action_register_success), getString(R.string.page_register));
    }

    @Override
    public void showError(String errorMessage) {
        super.showError(errorMessage);
        // In step two, every error closes the loading dialog. In step one, only the literal
        // message compared below does, and it is handled like registerSuccess: the screen finishes
        // and the register log info is sent. Any change in that message's wording stops the match.
        if ("register".equals(nextType)){
            dissMissDialog();
        } else if ("注册成功审核中".equals(errorMessage)) {
            dissMissDialog();
            finish();
            SendInfoUtils.sendLoginInfo(getString(R.string.action_register), getString(R.string.action_register_success), getString(R.string.page_register));
        }
    }

}
