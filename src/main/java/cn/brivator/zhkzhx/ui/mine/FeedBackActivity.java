/*
 * Collects a feedback message, a contact and an optional single image, then submits them through
 * FeedBackPresenter. With an image, submission runs in two steps: uploadFile first, then
 * uploadSuccess passes the first returned id to addFeedback. Without one, addFeedback is called
 * directly with an empty id. Choosing an image first runs a camera/storage permission flow built
 * on EasyPermissions. The isDenied flag, two SharedPreferences keys and the settings-screen round
 * trip decide whether to request permissions, open the picker, or only show a toast.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.ActivityFeedbackBinding;
import cn.brivator.zhkzhx.engine.GlideEngine;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.FeedBackPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.FeedBackView;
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

@SuppressLint("NonConstantResourceId")
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding, FeedBackPresenter> implements FeedBackView
        , View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Real path of the picked image, set in openPicture's result callback. When it is empty,
     * submission skips the upload step.
     */
    private String localPaths;

    /**
     * Mirrors whether the question input holds any text. It is kept by the TextWatcher and checked
     * before any other validation on confirm.
     */
    private boolean isSubmit = false;

    /**
     * Feedback category passed to addFeedback, read from the ideaType extra that
     * FeedBackSelectActivity sets from its string array.
     */
    private String ideaType = "";

    private static final int REQUEST_PERMISSIONS = 0x01;
    private static final int APP_SETTINGS_RC = 0x02;

    AlertDialog requestDialog;

    /**
     * Starts true, so the first attempt without permissions asks for them.
     * onRequestPermissionsResult sets it to false, so a later attempt without permissions opens
     * the picker directly. The settings and cancel buttons of the denial dialog set it back to
     * true.
     */
    private boolean isDenied = true;

    /**
     * Both permissions must be held for the picker to open, both in hasPermissions and in
     * onPermissionsGranted's count check.
     */
    String[] params = new String[]{Manifest.permission.CAMERA
            , Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FeedBackPresenter createPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        ideaType = getIntent().getStringExtra("ideaType");

        binding.feedbackConfirm.setTextColor(getResources().getColor(R.color.main_text_color_light));

        binding.feedbackQuestionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Greys out the confirm text and clears isSubmit whenever the input becomes empty,
                // so a tap on confirm does nothing at all.
                if (editable.length() > 0) {
                    binding.feedbackConfirm.setTextColor(getResources().getColor(R.color.main_text_color_deep));
                    isSubmit = true;
                } else {
                    binding.feedbackConfirm.setTextColor(getResources().getColor(R.color.main_text_color_light));
                    isSubmit = false;
                }
            }
        });

        binding.feedbackBack.setOnClickListener(this);
        binding.feedbackConfirm.setOnClickListener(this);
        binding.feedbackImgSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.feedback_back) {
            finish();
        } else if (i == R.id.feedback_confirm) {
            if (isSubmit) {
                // Checks run in this order: empty question, then a contact that is neither an
                // email nor a phone number, then a question shorter than 5 characters. For
                // example, "abcd" with a valid phone number passes the first two checks and stops
                // at the length toast.
                if (TextUtils.isEmpty(binding.feedbackQuestionInput.getText())) {
                    showToast(getString(R.string.mine_feedback_input));
                } else if (!PhoneUtils.isEmail(binding.feedbackContactInput.getText().toString()) &&
                        !PhoneUtils.isPhone(binding.feedbackContactInput.getText().toString())) {
                    showToast("请输入正确的手机号或者邮箱");
                } else if (binding.feedbackQuestionInput.getText().length() < 5) {
                    showToast(getString(R.string.mine_feedback_limit));
                } else {
                    // The loading dialog stays up across the upload and addFeedback calls, and
                    // feedbackSuccess dismisses it.
                    showLoadingDialog(getString(R.string.submit));
                    if (!TextUtils.isEmpty(localPaths)) {
                        mPresenter.uploadFile(localPaths);
                    } else {
                        mPresenter.addFeedback(binding.feedbackQuestionInput.getText()
                                .toString(), ideaType, "", binding.feedbackContactInput.getText().toString());
                    }
                }

            }
        } else if (v.getId() == R.id.feedback_img_select) {
            requestSharePermissions();
        }
    }

    /*
        上传文件成功
     */
    @Override
    public void uploadSuccess(List<Integer> listIds) {
        // Only the first uploaded id is sent, matching the picker's limit of one image.
        mPresenter.addFeedback(binding.feedbackQuestionInput.getText().toString(), ideaType
                , listIds.get(0) + "", binding.feedbackContactInput.getText().toString());
    }

    /*
        反馈成功
     */
    @Override
    public void feedbackSuccess() {
        dissMissDialog();
        showToast("感谢您的反馈，我们会尽快处理~");
        finish();
    }

    private void openPicture() {
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .setMaxSelectNum(1)
                .isPreviewImage(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty selection keeps any previously chosen path and
                        // preview.
                        if (result.size() > 0) {
                            localPaths = result.get(0).getRealPath();
                            GlidePackLoader.getInstance().displayRoundImage(FeedBackActivity.this, result.get(0).getRealPath()
                                    , binding.feedbackImgSelect, DiskCacheStrategy.ALL
                                    , R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);

                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void requestSharePermissions() {
        if (EasyPermissions.hasPermissions(this, params)) {
            openPicture();
        } else {

            if (isDenied) {
                // On devices matched by PhoneUtils.isHuaWei, a request is skipped while fewer than
                // 24 whole hours have passed since the stored "lastTime". The hours come from
                // integer division, so 23.9 hours counts as 23. If the key is absent, the default
                // is the current time, which gives 0 hours and so shows the toast.
                if (PhoneUtils.isHuaWei() && (System.currentTimeMillis() - (long) SPUtil.get(this, "Zhkzhk", "lastTime", System.currentTimeMillis())) / (60 * 60 * 1000) < 24) {
                    ToastUtil.getToast(this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
                } else {
                    // Results come back through onRequestPermissionsResult, which forwards them to
                    // EasyPermissions. That call then dispatches onPermissionsGranted or
                    // onPermissionsDenied.
                    EasyPermissions.requestPermissions(this, getString(R.string.location_open_request), REQUEST_PERMISSIONS, params);
                }
            } else {
                openPicture();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the picker only when every permission in params was granted in this callback. A
        // partial grant does nothing here.
        if (params.length == perms.size()) {
            //已授予
            openPicture();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {

            // Once the user picks "不再提示", isopenTip is stored as true, and later permanent denials
            // show only the toast instead of this dialog.
            if (!(boolean) SPUtil.get(this, "Zhkzhk", "isopenTip", false)) {
                {
                    requestDialog = new AlertDialog.Builder(this)
                            .setMessage(getString(R.string.location_request))
                            .setTitle(getString(R.string.scan_need_request))
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    requestDialog.dismiss();
                                    // Resets isDenied so that, on return from settings,
                                    // onActivityResult's re-check can request permissions again if
                                    // they are still missing.
                                    isDenied = true;
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivityForResult(intent, APP_SETTINGS_RC);
                                }
                            })
                            .setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SPUtil.set(FeedBackActivity.this, "Zhkzhk", "isopenTip", true);
                                    ToastUtil.getToast(FeedBackActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    requestDialog.dismiss();
                                    isDenied = true;
                                    ToastUtil.getToast(FeedBackActivity.this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
                                }
                            })

                            .create();
                }
                // The dialog cannot be dismissed with back or an outside tap, so one of the three
                // buttons must be chosen.
                requestDialog.setCancelable(false);
                requestDialog.show();
            } else {
                ToastUtil.getToast(this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
            }
        } else {
            // Temporary denial: the toast appears only if some permission in params is still
            // missing.
            if (!EasyPermissions.hasPermissions(this, params)) {
                ToastUtil.getToast(this, "您已拒绝了文件存储或相机权限，请在设置中允许应用权限后使用").show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This runs before EasyPermissions dispatches its callbacks, so isDenied is already false
        // by the time onPermissionsGranted or onPermissionsDenied runs.
        isDenied = false;
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        LogUtils.i("=================onRequestPermissionsResult============");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen re-runs the permission check.
        if (requestCode == APP_SETTINGS_RC) {
            requestSharePermissions();
        }
    }
}
