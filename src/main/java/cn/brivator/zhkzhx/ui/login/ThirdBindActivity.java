/*
 * Binds a phone number and password through the presenter's loginThirdBind. The "state" and
 * "bindType" intent extras are read in initView and passed to it unchanged, together with the
 * phone, SMS code and first password. getCodeData requests the SMS code; getCodeSuccess then
 * starts a countdown on the code button, and onPause cancels it. bindSuccess returns RESULT_OK and
 * finishes.
 */
package cn.brivator.zhkzhx.ui.login;

import android.text.TextUtils;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityThirdBindBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ThirdBindActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ThirdBindActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.CountDownTimeUtil;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

public class ThirdBindActivity extends BaseActivity<ActivityThirdBindBinding, ThirdBindActivityPresenter> implements ThirdBindActivityView, View.OnClickListener {

    /**
     * Starts empty and is overwritten from the account field by both getCodeData and
     * bindPhoneData, so the bind always uses the field's current text.
     */
    private String phoneNumber = "";
    private String state = "";
    private String bindType = "";
    private CountDownTimeUtil timeUtil;

    @Override
    protected ActivityThirdBindBinding getViewBinding() {
        return ActivityThirdBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ThirdBindActivityPresenter createPresenter() {
        return new ThirdBindActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        // getStringExtra returns null when an extra is missing, so these may be null when passed
        // to loginThirdBind.
        state = getIntent().getStringExtra("state");
        bindType = getIntent().getStringExtra("bindType");
        binding.thirdBindBack.setOnClickListener(this);
        binding.thirdBindGetCode.setOnClickListener(this);
        binding.thirdBindNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.third_bind_back) {
            finish();
        } else if (v.getId() == R.id.third_bind_get_code) {
            getCodeData();
        } else if (v.getId() == R.id.third_bind_next) {
            bindPhoneData();
        }
    }

    private void getCodeData() {
        phoneNumber = binding.thirdBindAccount.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastView.toastTop(this, getString(R.string.forget_no_phone));
            return;
        }
        if (PhoneUtils.getPhoneType(phoneNumber) == 0) {
            ToastView.toastTop(this, getString(R.string.forget_right_phone));
            return;
        }
        // No loading dialog is shown for this request; getCodeSuccess only starts the timer and
        // shows a toast.
        mPresenter.getCode(phoneNumber);
    }

    private void bindPhoneData() {
        phoneNumber = binding.thirdBindAccount.getText().toString();
        String code = binding.thirdBindInputCode.getText().toString();
        String firstPwd = binding.thirdBindFirstPwd.getText().toString();
        String secondPwd = binding.thirdBindSecondPwd.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastView.toastTop(this, getString(R.string.forget_no_phone));
            return;
        }
        if (PhoneUtils.getPhoneType(phoneNumber) == 0) {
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
        // Only the first password is checked for length and inputLimit. The equality test then
        // covers the second, and firstPwd is the one sent.
        if (firstPwd.length() < 8 || !StringUtils.inputLimit(firstPwd)) {
            ToastView.toastTop(this, getString(R.string.safe_input_limit));
            return;
        }
        if (!firstPwd.equals(secondPwd)) {
            ToastView.toastTop(this, getString(R.string.forget_pwd_differ));
            return;
        }
        showLoadingDialog(getString(R.string.binding));
        // The argument order (code, state, bindType, password, phone) must match loginThirdBind's
        // parameters.
        mPresenter.loginThirdBind(code, state, bindType, firstPwd, phoneNumber);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer exists only after a code has been sent. Cancelling it here stops the countdown
        // while the screen is paused, and nothing restarts it on resume.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
    }

    @Override
    public void getCodeSuccess(String type) {
        // Each success replaces the timer reference, so onPause cancels only the latest timer.
        timeUtil = new CountDownTimeUtil(binding.thirdBindGetCode);
        timeUtil.runTimer();
        ToastView.toastTop(this, getString(R.string.forget_send_success));
    }

    @Override
    public void bindSuccess() {
        dissMissDialog();
        // RESULT_OK lets an activity that started this one for a result learn that the bind
        // succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any error keeps the screen open so the input can be corrected and retried.
    }

}
