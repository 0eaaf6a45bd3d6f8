/*
 * Binds a phone number to the account, or replaces one that is already bound. A non-empty
 * "phoneNumber" extra puts the screen into rebind mode and fills in the field. The code button
 * checks the number and requests an SMS code, starting a countdown when that succeeds. The next
 * button checks the number and code, then either binds directly or, in rebind mode, unbinds first
 * and binds from unbindSuccess. The loading dialog opened on submit is dismissed only in
 * bindSuccess, so it stays up across the whole unbind-then-bind chain.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.text.TextUtils;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityBindPhoneBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.BindPhonePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.BindPhoneView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.CountDownTimeUtil;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ToastView;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhonePresenter> implements BindPhoneView, View.OnClickListener {
    /**
     * initView overwrites this with the intent extra, which may be null; every check on it goes
     * through TextUtils.isEmpty, which treats null and "" alike.
     */
    private String phoneNumber = "";
    /**
     * Captured on submit and reused by unbindSuccess for the second request.
     */
    private String code;
    private CountDownTimeUtil mCountDownTimeUtil;
    /**
     * True when the screen was opened with an existing number, and it selects unbind-then-bind
     * over a direct bind.
     */
    private boolean isBindPhone;

    @Override
    protected ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        phoneNumber = getIntent().getStringExtra("phoneNumber");

        if (!TextUtils.isEmpty(phoneNumber)) {
            isBindPhone = true;
            binding.changeBindPhone.setText("换绑手机号");
        } else {
            isBindPhone = false;
            binding.changeBindPhone.setText("绑定手机号");
        }
        binding.bindBack.setOnClickListener(this);
        binding.bindGetCode.setOnClickListener(this);
        binding.bindNext.setOnClickListener(this);

        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.bindAccount.setText(phoneNumber);
            // Puts the cursor after the last digit so editing continues at the end.
            binding.bindAccount.setSelection(phoneNumber.length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_back:
                finish();
                break;
            case R.id.bind_next:
                // Both values are read again from the inputs at submit time, so in rebind mode the
                // number bound after unbinding is the one now typed, not the one passed in.
                phoneNumber = binding.bindAccount.getText().toString();
                code = binding.bindInputCode.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_phone));
                } else if (PhoneUtils.getPhoneType(phoneNumber) == 0) {
                    ToastView.toastTop(this, getString(R.string.forget_right_phone));
                } else if (TextUtils.isEmpty(code)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_code));
                } else {
                    showLoadingDialog(getString(R.string.binding));
                    if (isBindPhone) {
                        mPresenter.unbindPhone();
                    } else {
                        mPresenter.bindPhone(phoneNumber, code);
                    }
                }
                break;
            case R.id.bind_get_code:
                phoneNumber = binding.bindAccount.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastView.toastTop(this, getString(R.string.forget_no_phone));
                } else if (PhoneUtils.getPhoneType(phoneNumber) == 0) {
                    ToastView.toastTop(this, getString(R.string.forget_right_phone));
                } else {
                    showLoadingDialog(getString(R.string.sending));
                    mPresenter.getCode(phoneNumber, "4");
                }
                break;
        }
    }

    @Override
    public void getCodeSuccess(BaseModel baseModel) {
        dissMissDialog();
        mCountDownTimeUtil = new CountDownTimeUtil(binding.bindGetCode);
        mCountDownTimeUtil.runTimer();
        binding.bindSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindSuccess(BaseModel baseModel) {
        dissMissDialog();
        showToast(getString(R.string.safe_bind_success));
        finish();
    }

    @Override
    public void unbindSuccess(BaseModel baseModel) {
        // Second step of a rebind: it runs after the old number is unbound and uses the number and
        // code saved at submit.
        mPresenter.bindPhone(phoneNumber, code);
    }
}
