/*
 * Edits one profile text field, either the nickname or the introduction, picked by the "startType"
 * extra that start() passes in. initView reads the extras, sets the title, hint, length cap and
 * "n/limit" counter for the chosen mode, and pre-fills any existing text. A text watcher keeps the
 * counter current while the user types. On confirm, onClick checks the text, shows a saving dialog
 * and asks the presenter to save it. The presenter's success callbacks close the dialog and finish
 * the screen.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityUpdateUserinfoBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.UpdateUserInfoPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.UpdateUserinfoView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class UpdateUserInfoActivity extends BaseActivity<ActivityUpdateUserinfoBinding, UpdateUserInfoPresenter> implements UpdateUserinfoView, View.OnClickListener {
    /**
     * Only the exact value "name" selects nickname mode; any other value, such as the "intro" sent
     * by UserInfoActivity, selects introduction mode. initView replaces this default with the
     * intent extra.
     */
    String startType = "name";
    String inputStr = "";

    /**
     * Both values go into intent extras under the same keys that initView reads back, so a caller
     * only needs this method to open the screen in either mode.
     */
    public static void start(Context context, String startType, String inputStr) {
        Intent intent = new Intent(context, UpdateUserInfoActivity.class);
        intent.putExtra("startType", startType);
        intent.putExtra("inputStr", inputStr);
        context.startActivity(intent);
    }

    @Override
    protected ActivityUpdateUserinfoBinding getViewBinding() {
        return ActivityUpdateUserinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UpdateUserInfoPresenter createPresenter() {
        return new UpdateUserInfoPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        startType = getIntent().getStringExtra("startType");
        inputStr = getIntent().getStringExtra("inputStr");
        if (startType.equals("name")) {
            binding.updateUserinfoTitle.setText(getString(R.string.mine_update_name));
            binding.updateUserinfoInput.setHint(getString(R.string.mine_update_name_hint));
            // The LengthFilter stops input past 16 characters in nickname mode, so the counter's
            // "/16" suffix and the confirm check share the same upper bound.
            binding.updateUserinfoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            binding.updateUserinfoNum.setText(getString(R.string.mine_update_name_num));
            binding.updateUserinfoTip.setText(getString(R.string.mine_update_name_tip));
        } else {
            binding.updateUserinfoTitle.setText(getString(R.string.mine_update_intro));
            binding.updateUserinfoInput.setHint(getString(R.string.mine_update_intro_hint));
            binding.updateUserinfoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
            binding.updateUserinfoNum.setText(getString(R.string.mine_update_intro_num));
            binding.updateUserinfoTip.setText(getString(R.string.mine_update_intro_tip));
        }
        // Existing text replaces the static counter label with a live count, for example "Alice"
        // in nickname mode shows "5/16".
        if (!TextUtils.isEmpty(inputStr)) {
            binding.updateUserinfoInput.setText(inputStr);
            if (startType.equals("name")) {
                binding.updateUserinfoNum.setText(inputStr.length() + "/16");
            } else {
                binding.updateUserinfoNum.setText(inputStr.length() + "/32");
            }
            // Puts the cursor after the pre-filled text so typing appends to it.
            binding.updateUserinfoInput.setSelection(inputStr.length());
        }
        binding.updateUserinfoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the counter on every edit from the full current length, so deletions
                // and pastes are counted the same way as single keystrokes.
                if (startType.equals("name")) {
                    binding.updateUserinfoNum.setText(s.length() + "/16");
                } else {
                    binding.updateUserinfoNum.setText(s.length() + "/32");
                }
            }
        });
        binding.updateUserinfoBack.setOnClickListener(this);
        binding.updateUserinfoConfirm.setOnClickListener(this);
    }

    @Override
    public void updateNameSuccess(BaseModel model) {
        // Finishing sends the user back to the caller; UserInfoActivity reloads the profile in
        // onResume, so the saved value appears there.
        dissMissDialog();
        finish();
    }

    @Override
    public void updateIntroSuccess(BaseModel model) {
        dissMissDialog();
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_userinfo_back) {
            finish();
        } else if (v.getId() == R.id.update_userinfo_confirm) {
            // An empty field shows the mode's hint as a toast and sends nothing.
            if (TextUtils.isEmpty(binding.updateUserinfoInput.getText().toString())) {
                if (startType.equals("name")) {
                    showToast(getString(R.string.mine_update_name_hint));
                } else {
                    showToast(getString(R.string.mine_update_intro_hint));
                }
                return;
            } else {
                if (startType.equals("name")) {
                    // A single character such as "A" has length 1 and fails the two-character
                    // minimum; the upper check matches the input filter's cap.
                    if (binding.updateUserinfoInput.getText().toString().length() < 2 || binding.updateUserinfoInput.getText().toString().length() > 16) {
                        showToast(getString(R.string.oder_edit_limit));
                        return;
                    }
                } else {
                    if (binding.updateUserinfoInput.getText().toString().length() < 2 || binding.updateUserinfoInput.getText().toString().length() > 32) {
                        showToast(getString(R.string.intro_edit_limit));
                        return;
                    }
                }
            }
            // The saving dialog stays open until updateNameSuccess or updateIntroSuccess dismisses
            // it.
            showLoadingDialog(getString(R.string.saving));
            if (startType.equals("name")) {
                mPresenter.updateUserNick(binding.updateUserinfoInput.getText().toString());
            } else {
                mPresenter.updateUserDesc(binding.updateUserinfoInput.getText().toString());
            }

        }
    }
}
