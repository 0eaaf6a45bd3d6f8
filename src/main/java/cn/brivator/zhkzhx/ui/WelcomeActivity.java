/*
 * Runs the app's launch screen. On first launch it shows a privacy-agreement popup; after the user
 * accepts, it initializes SDKs and asks the presenter for a status flag. On later launches it
 * fetches a token and splash data instead. Splash data sets the image, link and countdown length,
 * and a ProgressRunnable then advances the progress view and moves on to the location permission
 * step. Permission results, GPS callbacks, the return from settings and a skip tap all end in
 * startNext, which the isSkipped flag limits to one navigation per resume, while the "Zhkzhk"
 * preferences isFirst, isTip and lastTime carry state between launches.
 */
package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.SplashBean;
import cn.brivator.zhkzhx.databinding.ActivityWelcomeBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.WelcomeActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.WelcomeView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.mine.PrivacyActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.PhoneUtils;
import cn.brivator.zhkzhx.utils.SPUtil;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.locationutils.GPSLocationListener;
import cn.brivator.zhkzhx.utils.locationutils.GPSLocationManager;
import cn.brivator.zhkzhx.utils.locationutils.GetAddressUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mob.MobSDK;
import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import pub.devrel.easypermissions.EasyPermissions;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeActivityPresenter> implements WelcomeView, View.OnClickListener, EasyPermissions.PermissionCallbacks,
        GPSLocationListener {
    /**
     * Request code passed to EasyPermissions for the location request; the results come back
     * through onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Request code for the system app-details settings screen; the settings intent in
     * onPermissionsDenied starts it with the literal 2, which must stay equal to this value for
     * onActivityResult to react.
     */
    private static final int APP_SETTINGS_RC = 2;
    private final int detachTime = (int) 5;
    /**
     * Created anew in each onResume, so it must exist before showPrivacyWindow posts its layout
     * check.
     */
    private Handler mHandler;
    /**
     * 1 makes startNext always open MainActivity; 0 lets isOpen choose between GuideActivity and
     * MainActivity.
     */
    private int type = 0;
    private String content = "";
    private String nextUrl = "";
    /**
     * Countdown length in milliseconds; the runnable adds 100 every 100 ms, so the default 3000
     * gives 30 steps, about three seconds.
     */
    private int mTotalProgress = 3000;
    private int mCurrentProgress = 0;
    /**
     * Reset in onResume and set by startNext, so only the first of several competing callbacks
     * navigates.
     */
    private boolean isSkipped = false;
    private boolean isOpen = false;
    /**
     * Starts true and is cleared once a permission result arrives; while false,
     * requestSharePermissions navigates instead of asking again.
     */
    private boolean isDenied = true;
    /**
     * Set when the splash image is tapped so a countdown that finishes behind the opened page does
     * not go on to the permission step.
     */
    private boolean isBlock;
    /**
     * True while the permanently-denied dialog is up, so onResume does not fire a second
     * permission request over it.
     */
    private boolean isShowDialog = false;
    String[] params = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * A single thread, so a countdown submitted while another runs waits until the first finishes.
     */
    ExecutorService threadPoolExecutor = Executors.newSingleThreadExecutor();
    ProgressRunnable longRunningTask;
    Future longRunningTaskFuture;
    GPSLocationManager gpsLocationManager;
    PopupWindow privacyDialog;
    AlertDialog requestTipDialog, requestDialog;

    @Override
    protected ActivityWelcomeBinding getViewBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected WelcomeActivityPresenter createPresenter() {
        return new WelcomeActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(WelcomeActivity.this, getResources().getColor(R.color.common_bg_color), false);
        gpsLocationManager = GPSLocationManager.getInstances(this);
        binding.welcomeImage.setOnClickListener(this);
        // User info is fetched only for a logged-in session.
        if (BaseApplication.getInstance().isLoginState()) {
            mPresenter.getUserInfo();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler = new Handler();
        isSkipped = false;
        // isFirst defaults to true, so a missing preference counts as a first launch.
        if ((boolean) SPUtil.get(this, "Zhkzhk", "isFirst", true)) {
            // The null check keeps the popup from being built again on every later resume before
            // the user has answered it.
            if (privacyDialog == null) {
                mPresenter.sendInfo();
                showPrivacyWindow();
            }
        } else {
            // The progress view doubles as a skip button: it cancels the countdown and forces
            // MainActivity through type 1.
            binding.myTasksView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (longRunningTask != null) {
                        longRunningTaskFuture.cancel(true);
                    }
                    type = 1;
                    startNext();
                }
            });

            LogUtils.i("==================onResume==");
            // The isFirst test repeats the outer branch and is always true here; having the
            // permission goes straight to the token and splash requests.
            if (EasyPermissions.hasPermissions(WelcomeActivity.this, params) && !(boolean) SPUtil.get(this, "Zhkzhk", "isFirst", true)) {
                mPresenter.getToken();
                mPresenter.getSplashData();
            } else {
                // While the settings dialog is showing, no new request is made.
                if (!isShowDialog) {
                    requestSharePermissions();
                }
            }
        }
    }

    private void startNext() {
        // A second caller returns here, so a countdown end, a location callback and a tap cannot
        // each start an activity.
        if (isSkipped) {
            return;
        }
        // Cancelling with interruption wakes the sleeping countdown; the isSkipped flag set next
        // is what keeps its final UI step from acting.
        if (longRunningTask != null) {
            longRunningTaskFuture.cancel(true);
        }
        isSkipped = true;
        // With type 1 this is always MainActivity; otherwise isOpen true leads to GuideActivity
        // and false to MainActivity.
        startActivity(type == 1 ? new Intent(WelcomeActivity.this, MainActivity.class) : (isOpen ?
                new Intent(WelcomeActivity.this, GuideActivity.class) : new Intent(WelcomeActivity.this, MainActivity.class)));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.welcome_image:
                // A tap does nothing unless the splash data supplied a link.
                if (!TextUtils.isEmpty(nextUrl)) {
                    if (longRunningTask != null) {
                        longRunningTaskFuture.cancel(true);
                    }
                    isBlock = true;
                    Intent intent = new Intent(WelcomeActivity.this, LoadUrlActivity.class);
                    intent.putExtra("defaultUrl", nextUrl);
                    intent.putExtra("title", content);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getSplashSuccess(SplashBean netData) {
        if (netData != null) {
            // Without a picture URL the previous duration, link and progress remain, so the
            // default 3000 ms countdown is used.
            if (!TextUtils.isEmpty(netData.pictureUrl)) {
                GlidePackLoader.getInstance().displayRoundImage(WelcomeActivity.this, netData.pictureUrl, binding.welcomeImage, DiskCacheStrategy.NONE, R.mipmap.splash,
                        R.mipmap.splash, 0);
                this.nextUrl = netData.startPageLink;
                this.content = netData.content;
                mCurrentProgress = 0;
                isBlock = false;
                // duration is in seconds, e.g. "5" gives 5000 ms, 50 steps; a non-numeric value
                // makes Integer.parseInt throw NumberFormatException. Whole seconds are multiples
                // of 100, so the runnable stops exactly on the total.
                mTotalProgress = (Integer.parseInt(netData.duration) * 1000);
            }

        }
        // Once the user chose not to be asked again, the countdown is skipped and the app moves on
        // at once.
        boolean isTip = (boolean) SPUtil.get(this, "Zhkzhk", "isTip", false);
        if (isTip) {
            startNext();
        } else {
            longRunningTask = new ProgressRunnable();
            longRunningTaskFuture = threadPoolExecutor.submit(longRunningTask);
        }
    }

    @Override
    public void getStatusSuccess(BaseModel model) {
        // The status payload is read as a String, and only "1" counts as open.
        isOpen = ((String) model.getData()).equals("1");
        // Open status, or PhoneUtils.isHuaWei() returning true, skips the splash; with open status
        // startNext picks GuideActivity because type is still 0.
        if (isOpen || PhoneUtils.isHuaWei()) {
            startNext();
        } else {
            mPresenter.getSplashData();
        }
    }

    @Override
    public void showError(String errorMsg) {
        super.showError(errorMsg);
        // When the presenter reports an error here, the countdown still runs with the current
        // total, so the screen advances without splash data.
        longRunningTask = new ProgressRunnable();
        longRunningTaskFuture = threadPoolExecutor.submit(longRunningTask);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Marks that the user has answered once, which changes the next requestSharePermissions
        // call from asking to navigating.
        isDenied = false;
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, WelcomeActivity.this);
        LogUtils.i("=================onRequestPermissionsResult============");
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        LogUtils.i("=================onPermissionsGranted============");
        // Moves on only when every permission in params was granted; with one entry that means
        // list size 1.
        if (params.length == list.size()) {
            startNext();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        LogUtils.i("=================onPermissionsDenied============");
        // Only a permanent denial offers the settings dialog; an ordinary denial falls to the last
        // branch.
        if (EasyPermissions.somePermissionPermanentlyDenied(WelcomeActivity.this, list)) {
            boolean isTip = (boolean) SPUtil.get(this, "Zhkzhk", "isTip", false);
            if (!isTip) {
                LogUtils.i("=================onPermissionsDenied====AppSettingsDialog========");
                isShowDialog = true;
                requestDialog = new AlertDialog.Builder(WelcomeActivity.this)
                        .setMessage(getString(R.string.location_request))
                        .setTitle(getString(R.string.scan_need_request)).setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestDialog.dismiss();
                                        isShowDialog = false;
                                        // isDenied is set back to true so that a later
                                        // requestSharePermissions call asks again instead of
                                        // navigating.
                                        isDenied = true;
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                .setData(Uri.fromParts("package", getPackageName(), null));
                                        // The result returns to onActivityResult, which navigates
                                        // regardless of whether the user granted anything.
                                        WelcomeActivity.this.startActivityForResult(intent, 2);
                                    }
                                }).setNeutralButton("不再提示", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Persisting isTip also makes later getSplashSuccess calls skip
                                // the countdown.
                                SPUtil.set(WelcomeActivity.this, "Zhkzhk", "isTip", true);
                                startNext();

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestDialog.dismiss();
                                isShowDialog = false;
                                isDenied = true;
                                startNext();
                            }
                        }).create();
                // Not cancelable, so one of the three buttons must be used and isShowDialog is
                // always cleared or navigation happens.
                requestDialog.setCancelable(false);
                requestDialog.show();

            } else {
                // With prompts turned off, the splash flow is restarted instead of showing the
                // dialog.
                mPresenter.getToken();
                mPresenter.getSplashData();
            }
        } else if (!EasyPermissions.hasPermissions(WelcomeActivity.this, params)) {
            LogUtils.i("=================onPermissionsDenied====startNext========");
            startNext();
        }
    }

    private void requestSharePermissions() {
        // This local array shadows the field of the same contents.
        String[] params = {Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(WelcomeActivity.this, params)) {
            LogUtils.i("=================hasPermissions============");
            // With the permission already held, the next step waits for a GPS callback, either
            // UpdateLocation or LocationFail.
            gpsLocationManager.start(this);
        } else {
            LogUtils.i("=================!!!!!!hasPermissions============" + System.currentTimeMillis()
                    + "=========" + (((long) SPUtil.get(WelcomeActivity.this, "Zhkzhk", "lastTime", System.currentTimeMillis())) / 3600000 >= 24));
            if (isDenied) {
                // Elapsed hours since lastTime: e.g. 10 hours gives 36,000,000 / 3,600,000 = 10,
                // under 24, so the request is skipped; a missing lastTime defaults to now, giving
                // 0.
                if (PhoneUtils.isHuaWei() && (System.currentTimeMillis() - (long) SPUtil.get(WelcomeActivity.this, "Zhkzhk", "lastTime", System.currentTimeMillis())) / 3600000 < 24) {
                    startNext();
                } else {
                    EasyPermissions.requestPermissions(WelcomeActivity.this, getString(R.string.location_open_request), REQUEST_PERMISSIONS, params);
                }
            } else {
                startNext();
            }
        }
    }

    @Override
    public void UpdateLocation(Location location) {


        if (location != null) {
            // The address is resolved from longitude then latitude and stored under
            // "location"/"address" before the start event is sent.
            String data = new GetAddressUtil(this).getAddress(location.getLongitude(), location.getLatitude());
            SPUtil.set(this, "location", "address", data);
            SendInfoUtils.sendStartInfo(getString(R.string.action_start), getString(R.string.action_start), getString(R.string.page_start));
        }
        // Navigation happens even when the location is null.
        startNext();

    }

    @Override
    public void UpdateGPSProviderStatus(int gpsStatus) {

    }

    @Override
    public void UpdateStatus(String provider, int status, Bundle extras) {

    }

    @Override
    public void LocationFail() {
        startNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the popup here keeps it from outliving the activity window it was shown on.
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        if (gpsLocationManager != null) {
            gpsLocationManager.stop();
        }
    }

    /**
     * Runs on the executor thread; the mutable fields it reads are also written on the UI thread.
     */
    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            // A total of 0 skips the loop, so the UI step runs immediately with progress equal to
            // total.
            while (mCurrentProgress < mTotalProgress) {
                mCurrentProgress += 100;
                binding.myTasksView.setProgress(mCurrentProgress);
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The permission step must run on the UI thread, so the final check is posted there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Requires an exact finish, no tap on the splash link and no earlier
                    // navigation; type 1 then makes the eventual startNext open MainActivity.
                    if (mCurrentProgress == mTotalProgress && !isBlock && !isSkipped) {
                        type = 1;
                        requestSharePermissions();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the settings screen ends the welcome screen.
        if (requestCode == APP_SETTINGS_RC) {
            startNext();
        }
    }

    private void showPrivacyWindow() {
        View privacyContent = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.pop_privacy, null);
        RelativeLayout privacyRl = privacyContent.findViewById(R.id.privacy_rl);
        TextView privacyTv = privacyContent.findViewById(R.id.privacy_content);
        TextView cancelTv = privacyContent.findViewById(R.id.privacy_cancel);
        TextView enterTv = privacyContent.findViewById(R.id.privacy_confirm);
        // The popup fills the screen, so the welcome content stays hidden until the user answers.
        privacyDialog = new PopupWindow(privacyRl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        SpannableString spannableStr = new SpannableString(getString(R.string.agreement_content));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(WelcomeActivity.this, PrivacyActivity.class);
                intent.putExtra("title", getString(R.string.about_user));
                WelcomeActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.main_tab));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(WelcomeActivity.this, PrivacyActivity.class);
                intent.putExtra("title", getString(R.string.about_privacy));
                WelcomeActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(WelcomeActivity.this, R.color.main_tab));
                ds.setUnderlineText(false);
            }
        };

        // The span ranges are fixed character offsets into R.string.agreement_content, so that
        // text must stay long enough and keep its link words at these offsets.
        spannableStr.setSpan(clickableSpan1, 171, 177, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStr.setSpan(clickableSpan2, 178, 184, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_tab)), 171, 177,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 设置前景取色
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_tab)), 178, 184,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);// 设置前景取色
        privacyTv.setText(spannableStr);
        // Without LinkMovementMethod the ClickableSpans would draw but not receive taps.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                // Declining closes the screen without writing isFirst, so the popup returns on the
                // next launch.
                finish();
            }
        });
        enterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                initSdk();
                // isFirst and lastTime are written only on acceptance; lastTime starts the 24-hour
                // window used in requestSharePermissions.
                SPUtil.set(WelcomeActivity.this, "Zhkzhk", "isFirst", false);
                SPUtil.set(WelcomeActivity.this, "Zhkzhk", "lastTime", System.currentTimeMillis());
                // type 0 lets the status result choose GuideActivity when the status is open.
                type = 0;
                mPresenter.getToken();
                mPresenter.getStatusData();
            }
        });

        // Wait until the content view has been laid out before showing the popup
        Runnable checkLayoutTask = new Runnable() {
            @Override
            public void run() {
                // Showing a PopupWindow needs a laid-out parent, so this checks for nonzero size
                // first and polls every 5 ms until it has one.
                View content = findViewById(R.id.welcome_content);
                if (content != null && content.getWidth() > 0 && content.getHeight() > 0) {
                    privacyDialog.showAtLocation(binding.welcomeContent, Gravity.CENTER, 0, 50);
                    // Clears any pending repost of this task once the popup is shown.
                    mHandler.removeCallbacks(this);
                } else {
                    mHandler.postDelayed(this, 5);
                }
            }
        };
        mHandler.post(checkLayoutTask);
    }

    /**
     * Called only from the popup's confirm handler, so these SDK calls run after the user has
     * accepted the agreement.
     */
    public void initSdk() {

        BaseApplication.handleSSLHandshake();
        //隐私保护
        MobSDK.submitPolicyGrantResult(true);
        // The analytics controller is configured with debugging off, maximumCachedBeforeSend at
        // 20, IMEI collection enabled and asQuitWhenStackEmpty false.
        TAController.init(this, new TAConfigure.Builder(this).debugable(false).maximumCachedBeforeSend(20).obtainIMEIEnabled(true)
                .asQuitWhenStackEmpty(false).build());
        TAController.setDebuggable(false);

    }
}
