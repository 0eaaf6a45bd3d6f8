/*
 * Settings screen that routes to sub-screens, clears caches and logs out. Rows for account safety,
 * notifications and feedback open their screen only when logged in, and the login screen
 * otherwise. Cache clearing runs on a background task that deletes the app cache directory tree
 * and the image cache, then refreshes the size label. Logout uses an in-layout overlay: one tap
 * shows it and darkens the status bar, cancel hides it, and confirm clears the user cache and
 * finishes. Returning from the safety screen finishes this one too.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivitySettingBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SettingPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SettingView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.GlideCacheUtil;
import cn.brivator.zhkzhx.utils.SPUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter> implements SettingView, View.OnClickListener {
    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.settingBack.setOnClickListener(this);
        binding.settingSafe.setOnClickListener(this);
        binding.settingFeedback.setOnClickListener(this);
        binding.settingAbout.setOnClickListener(this);
        binding.settingClear.setOnClickListener(this);
        binding.settingLogin.setOnClickListener(this);
        binding.settingNotice.setOnClickListener(this);
        binding.settingLoginoutCancle.setOnClickListener(this);
        binding.settingLoginoutConfirm.setOnClickListener(this);
        // Logged-out users never see the logout row.
        if (!BaseApplication.getInstance().isLoginState()) {
            binding.settingLogin.setVisibility(View.GONE);
        }
        setCacheSize();
        // The switch starts from the stored recommend flag in the zhkzhx preferences, defaulting
        // to true; the listener is attached after setChecked, so only user toggles are written
        // back.
        binding.setRecommend.setChecked((Boolean) SPUtil.get(this, "zhkzhx", "recommend", true));
        binding.setRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtil.set(SettingActivity.this, "zhkzhx", "recommend", isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.setting_safe:
                if (BaseApplication.getInstance().isLoginState()) {
                    // Started for a result so that onActivityResult can close this screen when the
                    // safety screen returns.
                    startActivityForResult(new Intent(this, SafeManagerActivity.class), 100);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.setting_notice:
                if (BaseApplication.getInstance().isLoginState()) {
                    startActivity(new Intent(this, SettingNotificationActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.setting_feedback:
                if (BaseApplication.getInstance().isLoginState()) {
                    startActivity(new Intent(this, FeedBackSelectActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.setting_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.setting_clear:
                // The label shows the cleaning text until onPostExecute replaces it with the new
                // size.
                binding.settingCacheTxt.setText(getString(R.string.setting_cleaning));
                new MyAsyncTask().execute("success");
                break;
            case R.id.setting_login:
                binding.settingLogoutAll.setVisibility(View.VISIBLE);
                Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_background_translucent_77), false);
                break;
            case R.id.setting_loginout_cancle:
                binding.settingLogoutAll.setVisibility(View.GONE);
                Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
                break;
            case R.id.setting_loginout_confirm:
                BaseApplication.getInstance().getUserCache().clear();
                binding.settingLogoutAll.setVisibility(View.GONE);
                Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
                binding.settingLogin.setVisibility(View.GONE);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 清除缓存目录
     */
    private void clearCache(String filePath) {
        // Depth-first: children are cleared before their directory is checked, so a directory is
        // deleted only once it is empty. For cache/a.txt and cache/sub/b.txt, b.txt goes, then the
        // empty sub, then a.txt, then cache itself. An empty or null path does nothing, and any
        // exception, including one from listFiles returning null, is printed and ends that branch.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {//处理目录
                    File files[] = file.listFiles();
                    for (File f : files) {
                        clearCache(f.getAbsolutePath());
                    }
                }
                if (!file.isDirectory()) {//如果是文件，删除
                    file.delete();
                } else {//目录
                    if (file.listFiles().length == 0) {//目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs both deletions off the main thread and passes its argument through; the only caller
     * passes "success", so onPostExecute refreshes the size and shows the cleaned toast.
     */
    class MyAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            clearCache(FileManager.getCacheDir());
            GlideCacheUtil.getInstance().clearImageAllCache(SettingActivity.this);
            return params[0];
        }

        @Override
        protected void onPostExecute(String s) {
            setCacheSize();
            if ("success".equals(s)) {
                showToast(getString(R.string.setting_cleaned));
            }
        }
    }

    private void setCacheSize() {
        binding.settingCacheTxt.setText(GlideCacheUtil.getInstance().getCacheSize(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes for any request and result code, so leaving the safety screen by any route also
        // closes settings.
        Log.e("是否执行", "HHHHH");
        finish();
    }

}
