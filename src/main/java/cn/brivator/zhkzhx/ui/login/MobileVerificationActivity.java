/*
 * Resets a password by phone. The user fetches an image captcha, types it to request an SMS code,
 * then submits that code with the new password entered twice. A number passed in the "phoneNumber"
 * extra is shown and made read-only; without it the field is editable. Each button re-reads the
 * phone field, validates it with PhoneUtils, and calls the presenter with scene "2". The
 * presenter's callbacks show the captcha, start the resend countdown, or close the screen after a
 * successful reset.
 */
package cn.brivator.zhkzhx.ui.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityMobileVerificationBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MobileVerificationPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MobileVerificationView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.CountDownTimeUtil;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

/**
 * 描述：    手机验证
 */
public class MobileVerificationActivity extends BaseActivity<ActivityMobileVerificationBinding, MobileVerificationPresenter> implements MobileVerificationView, View.OnClickListener {

    /**
     * Set to the extra in initView, which can be null, then overwritten from the phone field on
     * each button tap.
     */
    private String phoneNumber = "";
    /**
     * Snapshots of the input fields taken at click time, not kept in sync in between.
     */
    private String imgCode, code, firstPwd, secondPwd;
    private CountDownTimeUtil mCountDownTimeUtil;

    @Override
    protected ActivityMobileVerificationBinding getViewBinding() {
        return ActivityMobileVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MobileVerificationPresenter createPresenter() {
        return new MobileVerificationPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        binding.mobileBack.setOnClickListener(this);
        binding.mobileGetImgcode.setOnClickListener(this);
        binding.mobileImgcode.setOnClickListener(this);
        binding.mobileGetCode.setOnClickListener(this);
        binding.mobileNext.setOnClickListener(this);

        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.mobileAccount.setText(phoneNumber);
            // Puts the cursor at the end; clearing the key listener then blocks typing while the
            // number stays visible.
            binding.mobileAccount.setSelection(phoneNumber.length());
            binding.mobileAccount.setKeyListener(null);   //设置手机号不可修改
        }

    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        if (vID == R.id.mobile_back) {
            finish();
        } else if (vID == R.id.mobile_next) {
            phoneNumber = binding.mobileAccount.getText().toString();
            firstPwd = binding.mobileFirstPwd.getText().toString();
            secondPwd = binding.mobileSecondPwd.getText().toString();
            code = binding.mobileInputCode.getText().toString();

            // The checks stop at the first failure, in this order: empty phone, bad phone format,
            // empty code, either password empty, first password too short or rejected by
            // StringUtils.inputLimit, passwords differ. For example, a 7-character password fails
            // the length check whatever the others hold.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            } else if (PhoneUtils.getPhoneType(phoneNumber) == 0) {
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            } else if (TextUtils.isEmpty(code)) {
                ToastView.toastTop(this, getString(R.string.forget_no_code));
            } else if (TextUtils.isEmpty(firstPwd) || TextUtils.isEmpty(secondPwd)) {
                ToastView.toastTop(this, getString(R.string.forget_no_pwd));
            } else if (firstPwd.length() < 8 || !StringUtils.inputLimit(firstPwd)) {
                ToastView.toastTop(this, getString(R.string.safe_input_limit));
            } else if (!firstPwd.equals(secondPwd)) {
                ToastView.toastTop(this, getString(R.string.forget_pwd_differ));
            } else {
                // No loading dialog is shown before resetPwd, unlike the captcha and code
                // requests, although resetPwdSuccess still calls dissMissDialog.
                mPresenter.resetPwd(phoneNumber, code, secondPwd);
            }
        } else if (vID == R.id.mobile_get_imgcode) {  //获取图形验证码按钮点击
            phoneNumber = binding.mobileAccount.getText().toString();
            if (TextUtils.isEmpty(phoneNumber))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(phoneNumber) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                showLoadingDialog(getString(R.string.sending));
                mPresenter.getImgCode(phoneNumber, "2");
            }

        } else if (vID == R.id.mobile_imgcode) {  //图形验证码点击
            phoneNumber = binding.mobileAccount.getText().toString();
            if (TextUtils.isEmpty(phoneNumber))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(phoneNumber) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                mPresenter.getImgCode(phoneNumber, "2");
            }
        } else if (vID == R.id.mobile_get_code) {  //获取验证码按钮点击
            //发送验证码前先校验图形验证码
            imgCode = binding.mobileInputImgcode.getText().toString();
            // Here the captcha text is checked before the phone number and returns early, the
            // reverse of the login screen's order.
            if (TextUtils.isEmpty(imgCode)) {
                ToastView.toastTop(this, getString(R.string.forget_no_imgcode));
                return;
            }
            phoneNumber = binding.mobileAccount.getText().toString();
            if (TextUtils.isEmpty(phoneNumber))
                ToastView.toastTop(this, getString(R.string.forget_no_phone));
            else if (PhoneUtils.getPhoneType(phoneNumber) == 0) //不符合手机格式
                ToastView.toastTop(this, getString(R.string.forget_right_phone));
            else {
                showLoadingDialog(getString(R.string.sending));
                mPresenter.getCode(phoneNumber, "2", imgCode);
            }

        }
    }

    @Override
    public void getImgCodeSuccess(BaseModel model) {
        dissMissDialog();
        binding.mobileGetImgcode.setVisibility(View.GONE);
        binding.mobileImgcode.setVisibility(View.VISIBLE);
        // Same decoding as the login screen: Base64 text to bytes to a Bitmap, where undecodable
        // bytes give a null image.
        byte[] bytes = Base64.decode(model.getData().toString(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.mobileImgcode.setImageBitmap(bitmap);
    }

    @Override
    public void getCodeSuccess(BaseModel model) {
        dissMissDialog();
        // The countdown is tied to the get-code button, and a fresh timer is created on each
        // successful request.
        mCountDownTimeUtil = new CountDownTimeUtil(binding.mobileGetCode);
        mCountDownTimeUtil.runTimer();//启用定时器
        // The sent notice appears only after the code request succeeds.
        binding.mobieVerificationSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetPwdSuccess(BaseModel model) {
        dissMissDialog();
        showToast(getString(R.string.safe_update_success));
        // Closes after the toast; nothing is returned to the screen that opened it.
        finish();
    }
}
