/*
 * Shows the user's profile and lets them change the nickname, the introduction or the avatar.
 * onResume loads the profile through the presenter, and getUserInfoSuccess fills the views and
 * keeps the bean that the edit screens are opened with. An avatar change is a chain: permission
 * check, then the image picker, then the handler that uploads the file, then uploadSuccess sends
 * the returned value to updateHeader, and updateHeaderSuccess reloads the profile. The isload and
 * isDenied flags carry state between lifecycle callbacks, permission callbacks and this chain.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.UserInfoBean;
import cn.brivator.zhkzhx.databinding.ActivityUserinfoBinding;
import cn.brivator.zhkzhx.engine.GlideEngine;
import cn.brivator.zhkzhx.engine.ImageCompressEngine;
import cn.brivator.zhkzhx.engine.ImageFileCropEngine;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.UserInfoPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.UserinfoView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.SPUtil;
import cn.brivator.zhkzhx.utils.ToastUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity<ActivityUserinfoBinding, UserInfoPresenter>
        implements UserinfoView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * REQUEST_PERMISSIONS tags the runtime permission request; APP_SETTINGS_RC tags the trip to
     * the system settings screen, which onActivityResult watches for.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private static final int APP_SETTINGS_RC = 2;
    private UserInfoBean bean;
    private String filePath;
    /**
     * When false, the next onResume skips the profile reload; openPicture clears it, so coming
     * back from the picker does not reload the profile while an upload may be starting.
     */
    private boolean isload = true;

    private String inputStr;
    /**
     * While true, a missing permission leads to a request. onRequestPermissionsResult clears it,
     * and later checks then open the picker directly. The dialog buttons set it back to true.
     */
    private boolean isDenied = true;
    /**
     * Both the camera and storage permissions must be held before the picker opens.
     */
    String[] params = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    AlertDialog requestDialog;

    /**
     * Message 0 is sent from the picker result callback. Here it shows the saving dialog and
     * starts the upload of filePath.
     */
    private android.os.Handler mHandler = new android.os.Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                showLoadingDialog(getString(R.string.saving));
                mPresenter.uploadHeader(filePath);
            }
        }
    };

    @Override
    protected ActivityUserinfoBinding getViewBinding() {
        return ActivityUserinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        binding.userinfoBack.setOnClickListener(this);
        binding.userinfoNameContent.setOnClickListener(this);
        binding.userinfoIntroContent.setOnClickListener(this);
        binding.userinfoHead.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload runs on first show and after returning from UpdateUserInfoActivity, and is
        // skipped once after the picker. The flag is then reset so later resumes reload again.
        if (isload) {
            showLoadingDialog(getString(R.string.loading));
            mPresenter.getUserInfo();
        }
        isload = true;
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userinfo_back) {
            finish();
        } else if (v.getId() == R.id.userinfo_name_content) {
            // bean stays null until the first getUserInfoSuccess, so edits are blocked with a
            // toast until the profile has loaded.
            if (bean == null) {
                showToast(getString(R.string.mine_userinfo_no));
                return;
            }
            UpdateUserInfoActivity.start(UserInfoActivity.this, "name", bean.userNick);
        } else if (v.getId() == R.id.userinfo_intro_content) {
            if (bean == null) {
                showToast(getString(R.string.mine_userinfo_no));
                return;
            }
            UpdateUserInfoActivity.start(UserInfoActivity.this, "intro", (String) bean.userDescription);
        } else if (v.getId() == R.id.userinfo_head) {
            requestSharePermissions();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        dissMissDialog();
        this.bean = bean;
        // Falls back to the default head image for both the placeholder and the error image, so an
        // empty avatar still shows a picture.
        GlidePackLoader.getInstance().displayCircleImage(UserInfoActivity.this, (String) bean.avatar, binding.userinfoHead, DiskCacheStrategy.RESOURCE, R.mipmap.mine_head_default, R.mipmap.mine_head_default);
        binding.userinfoName.setText(bean.userNick);
        // An empty or missing introduction shows a placeholder string instead of a blank line.
        if (!TextUtils.isEmpty((String) bean.userDescription)) {
            binding.userinfoIntro.setText((String) bean.userDescription);
        } else {
            binding.userinfoIntro.setText(getString(R.string.mine_userinfo_no_intro));
        }
    }

    @Override
    public void uploadSuccess(BaseModel model) {
        // The upload's response data, cast to String, becomes the argument of the header update.
        // The saving dialog from the handler is still open at this point.
        mPresenter.updateHeader((String) model.getData());
    }

    @Override
    public void updateHeaderSuccess() {
        // The saving dialog is swapped for a loading dialog, and getUserInfoSuccess dismisses that
        // one after the reload so the new avatar shows.
        dissMissDialog();
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getUserInfo();
    }

    private void openPicture() {
        // Must be cleared before the picker opens, because opening it pauses this activity and its
        // return triggers onResume.
        isload = false;
        PictureSelector.create(UserInfoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .setMaxSelectNum(1)
                .isPreviewImage(true)
                .setCropEngine(getCropFileEngine())
                .setCompressEngine(ImageCompressEngine.createCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used, matching setMaxSelectNum(1). The compressed
                        // path is preferred unless it equals "/", in which case the cropped path
                        // is uploaded.
                        if (result.size() > 0) {
                            if (!result.get(0).getCompressPath().equals("/")) {
                                filePath = result.get(0).getCompressPath();
                            } else {
                                filePath = result.get(0).getCutPath();
                            }
                            // Hands the upload to mHandler instead of starting it inside the
                            // picker callback.
                            mHandler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }

    private void requestSharePermissions() {
        // If both permissions are already held, the picker opens without any prompt.
        if (EasyPermissions.hasPermissions(UserInfoActivity.this, params)) {
            openPicture();
        } else {
            if (isDenied) {
                // On Huawei devices, within 24 hours of the stored time only a hint is shown instead of asking again
                if (PhoneUtils.isHuaWei()) {
                    // The stored time defaults to now, so with no stored value diff is 0 and only
                    // the hint is shown; a value stored 30 hours earlier gives diff 30, and the
                    // request goes ahead.
                    long lastTime = (long) SPUtil.get(UserInfoActivity.this, "Zhkzhk", "lastTime", System.currentTimeMillis());
                    long then = System.currentTimeMillis();
                    long diff = (then - lastTime) / (60 * 60 * 1000);
                    if (diff < 24) {
                        ToastUtil.getToast(UserInfoActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
                        return;
                    }
                }
                EasyPermissions.requestPermissions(UserInfoActivity.this, getString(R.string.location_open_request), REQUEST_PERMISSIONS, params);
            } else {
                openPicture();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The picker opens only when this callback grants as many permissions as params holds, so
        // a partial grant does nothing here.
        if (params.length == perms.size()) {
            openPicture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // For a permanent denial the system no longer prompts, so the only way forward is the
        // settings screen offered by the dialog.
        if (EasyPermissions.somePermissionPermanentlyDenied(UserInfoActivity.this, perms)) {
            boolean isOpenTip = (boolean) SPUtil.get(UserInfoActivity.this, "Zhkzhk", "isopenTip", false);
            // The isopenTip flag, set by the neutral button, swaps the dialog for a toast on later
            // permanent denials.
            if (!isOpenTip) {
                requestDialog = new AlertDialog.Builder(UserInfoActivity.this)
                        .setMessage(getString(R.string.location_request))
                        .setTitle(getString(R.string.scan_need_request))
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            requestDialog.dismiss();
                            isDenied = true;
                            // onActivityResult uses APP_SETTINGS_RC to re-run the permission check
                            // after the user returns from the settings screen. isDenied is reset
                            // first, so that check requests permissions again instead of opening
                            // the picker directly.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.fromParts("package", getPackageName(), null));
                            startActivityForResult(intent, APP_SETTINGS_RC);
                        })
                        .setNeutralButton("不再提示", (dialog, which) -> {
                            SPUtil.set(UserInfoActivity.this, "Zhkzhk", "isopenTip", true);
                            ToastUtil.getToast(UserInfoActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
                        })
                        .setNegativeButton("取消", (dialogInterface, i) -> {
                            requestDialog.dismiss();
                            isDenied = true;
                            ToastUtil.getToast(UserInfoActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();

                        })
                        .create();
                // Back and outside taps are ignored, so one of the three buttons must be chosen.
                requestDialog.setCancelable(false);
                requestDialog.show();
            } else {
                ToastUtil.getToast(UserInfoActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
            }
        } else if (!EasyPermissions.hasPermissions(UserInfoActivity.this, params)) {
            ToastUtil.getToast(UserInfoActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared before the result is forwarded, so whichever EasyPermissions callback runs sees
        // the new value and later checks skip straight to the picker.
        isDenied = false;
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, UserInfoActivity.this);
        LogUtils.i("=================onRequestPermissionsResult============");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_SETTINGS_RC) {
            requestSharePermissions();
        }
    }
}
