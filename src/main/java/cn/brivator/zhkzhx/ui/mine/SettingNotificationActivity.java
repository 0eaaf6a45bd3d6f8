/*
 * Notification settings screen: on creation it shows a loading dialog and asks the presenter for
 * the message status, and getStatusSuccess sets the system switch and only then starts forwarding
 * the user's changes to the presenter.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.view.View;
import android.widget.CompoundButton;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivitySettingNotificationBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SettingNotificationPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SettingNotificationView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

public class SettingNotificationActivity extends BaseActivity<ActivitySettingNotificationBinding, SettingNotificationPresenter> implements SettingNotificationView,View.OnClickListener{
    @Override
    protected ActivitySettingNotificationBinding getViewBinding() {
        return ActivitySettingNotificationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingNotificationPresenter createPresenter() {
        return new SettingNotificationPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.notificationBack.setOnClickListener(this);
        binding.notificationSubscription.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Dismissed in getStatusSuccess once the status arrives.
        showLoadingDialog("正在查询...");
        mPresenter.getMsgStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notification_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateStatusSuccess(String msg) {
        // Shows a fixed toast; msg is not read.
        showToast("设置成功");
    }

    @Override
    public void getStatusSuccess(boolean status) {
        dissMissDialog();
        binding.notificationSystem.setChecked(status);
        // The listener is attached after setChecked, so applying the fetched state sends no
        // update; a repeated call replaces the listener. Checking sends "0" and unchecking sends
        // "1".
        binding.notificationSystem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mPresenter.updateStatus("0");
                } else {
                    mPresenter.updateStatus("1");
                }
            }
        });
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
    }
}
