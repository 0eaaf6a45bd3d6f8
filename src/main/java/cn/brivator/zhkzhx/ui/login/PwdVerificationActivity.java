/*
 * Changes the account password. onClick reads the old password and the new one typed twice, and
 * stops at the first failed check with a top toast. If every check passes, it shows a saving
 * dialog and passes the old and new password to the presenter. The presenter reports back through
 * updatePwdSuccess, which closes the dialog, shows a long toast and finishes the activity. The
 * three fields only hold the latest submitted values between these steps.
 */
package cn.brivator.zhkzhx.ui.login;

import android.text.TextUtils;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityPwdVerificationBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.PwdVerificationPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PwdVerificationView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

public class PwdVerificationActivity extends BaseActivity<ActivityPwdVerificationBinding, PwdVerificationPresenter> implements PwdVerificationView, View.OnClickListener {

    private String oldPwd;
    private String firstPwd;
    private String secondPwd;

    @Override
    protected ActivityPwdVerificationBinding getViewBinding() {
        return ActivityPwdVerificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PwdVerificationPresenter createPresenter() {
        return new PwdVerificationPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.pwdBack.setOnClickListener(this);
        binding.pwdComplete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pwd_back) {
            finish();
        } else if (v.getId() == R.id.pwd_complete) {
            oldPwd = binding.pwdOriginal.getText().toString();
            firstPwd = binding.pwdNew.getText().toString();
            secondPwd = binding.pwdNewAgain.getText().toString();
            // Checks run in a fixed order and return at the first failure, so only one message
            // appears per tap; for example, an empty old password is reported even when the new
            // entries also differ.
            if (TextUtils.isEmpty(oldPwd)) {
                ToastView.toastTop(this, getString(R.string.forget_no_old_pwd));
                return;
            }
            if (TextUtils.isEmpty(firstPwd) || TextUtils.isEmpty(secondPwd)) {
                ToastView.toastTop(this, getString(R.string.forget_no_newpwd));
                return;
            }
            LogUtils.i("==========" + firstPwd.length() + "===========" + StringUtils.inputLimit(firstPwd));
            // The strength rule (at least 8 characters and passing StringUtils.inputLimit) is
            // applied only to the first entry; the equality check below makes the second entry
            // meet it too.
            if (firstPwd.length() < 8 || !StringUtils.inputLimit(firstPwd)) {
                ToastView.toastTop(this, getString(R.string.safe_input_limit));
                return;
            }
            if (!firstPwd.equals(secondPwd)) {
                ToastView.toastTop(this, getString(R.string.forget_pwd_differ));
                return;
            }
            showLoadingDialog(getString(R.string.saving));
            // secondPwd is sent here, and by this point it equals firstPwd.
            mPresenter.updatePwd(oldPwd, secondPwd);
        }
    }

    @Override
    public void updatePwdSuccess(BaseModel data) {
        dissMissDialog();
        showLongToast(getString(R.string.safe_update_success));
        finish();
    }
}
