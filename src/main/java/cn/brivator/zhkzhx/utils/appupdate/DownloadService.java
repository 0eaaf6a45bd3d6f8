/*
 * A started service that downloads an update package from a URL given in the start intent, shows
 * its progress in a notification and then opens the system installer. onStartCommand reads the
 * extras, posts the notification, and subscribes to a Retrofit call that runs on an IO thread and
 * delivers to the main thread. A network interceptor wraps the response body so byte counts reach
 * updateNotification as a rising percentage. onNext writes the body to disk through DownloadUtils
 * and keeps the result in the file field; onComplete installs it only when that write succeeded.
 */
package cn.brivator.zhkzhx.utils.appupdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SPUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description: 更新版本后台service
 */
public class DownloadService extends Service {
    private static final String TAG = "DownloadService %s";

    private Retrofit retrofit;
    /**
     * This field is static and public, so every instance shares it; each non-null start intent
     * overwrites it with its "url" extra.
     */
    public static String url = Constant.API_SERVER + "version/inspect";
    private String fileDir = FileManager.getFilePath();
    /**
     * This is only a default name; onStartCommand replaces it before any download starts.
     */
    private String fileName = "ZhkZhx.apk";

    private Notification.Builder builder;
    /**
     * Holds the last percentage passed to updateNotification, used to skip reposting when progress
     * has not risen.
     */
    private int preProgress = 0;

    private Context mContext;
    private NotificationManager notificationManager;
    /**
     * One ID is used for posting, updating and cancelling, so all three act on the same
     * notification.
     */
    private int NOTIFY_ID = 10000;

    /**
     * Holds the download subscription so onDestroy can stop it.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i("========onBind===================" + fileDir + "=======" + fileName + "=======" + url);

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = DownloadService.this;
        mCompositeDisposable = new CompositeDisposable();

        LogUtils.i("===============onCreate============" + fileDir + "=======" + fileName + "=======" + url);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent leaves the previous fileName and url in place.
        if (null != intent) {
            // The current time in milliseconds is appended so each start writes a new file: extra
            // "ZhkZhx2.1" gives "ZhkZhx2.1" plus the millis plus ".apk".
            fileName = intent.getStringExtra("filename") + System.currentTimeMillis() + ".apk";
            url = intent.getStringExtra("url");
        }
        // The notification and builder must exist before the request starts, since progress
        // callbacks post through them.
        initNotification();

        LogUtils.i("==============onStartCommand=============" + fileDir + "=======" + fileName + "=======" + url);

        // The full url is passed through @Url, which takes the place of the Retrofit base URL for
        // this call.
        getRetrofit(IDownloadApi.class).loadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.i("=====onSubscribe");
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        LogUtils.i("=====onNext");
                        try {
                            // The saved file is kept in a field because onComplete, not onNext,
                            // decides whether to install; a write failure leaves it null.
                            file = DownloadUtils.getInstance(fileDir, fileName).saveFile(responseBody);
                        } catch (IOException e) {
                            file = null;
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("=====onError " + e.getMessage());
                        // On a network or HTTP failure the notification is removed and nothing is
                        // installed.
                        cancelNotification();
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("=====onComplete");
                        if (file == null) {
                            cancelNotification();
                            return;
                        }
                        // Records that the download finished before handing the file to the
                        // installer.
                        SPUtil.set(BaseApplication.getInstance(), "autoUpdate", "complete", true);
                        installApk(file);
                        cancelNotification();
                    }
                });
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Gets retrofit.
     *
     * @param <T>  the type parameter
     * @param tClass the service interface
     * @return the service implementation
     */
    private <T> T getRetrofit(Class<T> tClass) {
        // Builds a fresh Retrofit on each call around the progress-reporting client; the builder
        // requires a base URL even though loadFile supplies a full one.
        retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(Constant.API_SERVER)
                .build();

        return retrofit.create(tClass);
    }
    File file = null;
    private OkHttpClient getOkHttpClient() {
        /**
         * 构造一个拦截器，处理进度监听
         */
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                // Swaps in a ProgressResponseBody that wraps the original body and a listener
                // forwarding byte counts to updateNotification.
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                            @Override
                            public void onProgress(long progress, long total, boolean done) {
                                // Integer percent of bytes read: 5120 of 20480 gives 25.
                                long percent = progress * 100 / total;
                                LogUtils.i("=====onProgress: total ----> " + total + " done ---->" + percent);
                                updateNotification(percent);
                            }
                        }))
                        .build();
            }
        };

        /**
         * 将拦截器交给okhttp
         */
        return new OkHttpClient.Builder()
                .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    /**
     * Creates the builder kept in the field for updateNotification and posts the first
     * notification. Android 8.0 and later need a channel, and this one has its sound turned off.
     */
    public void initNotification() {

        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap largeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("kjrb_download", "DownloadApp", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.GREEN);
            mChannel.setShowBadge(true);
            mChannel.setSound(null, null);
            notificationManager.createNotificationChannel(mChannel);
            // The builder must use the same channel ID that was just created.
            builder = new Notification.Builder(mContext, "kjrb_download");
        } else {
            builder = new Notification.Builder(mContext);
        }

        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon)
                .setTicker(getResources().getString(R.string.downloading))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setAutoCancel(true).build();
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public void updateNotification(final long progress) {
        int mProgress = (int) progress;

        // Reposts only when the percentage has risen, so repeated callbacks at the same percent
        // post nothing.
        if (preProgress < mProgress) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, mProgress, false);
            builder.setOnlyAlertOnce(true);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }

        preProgress = mProgress;
    }

    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }

    /**
     * From Android 7.0 the installer must get a content URI from the FileProvider with a read
     * grant, since plain file URIs cannot be shared there; older versions take a file URI.
     * NEW_TASK is set because the activity is started from a service.
     */
    public void installApk(File file) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 26) {// 8.0
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority string must match a FileProvider declared by the app, or getUriForFile
            // throws.
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "cn.brivator.zhkzhx.fileprovider", file);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else if (Build.VERSION.SDK_INT >= 24) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "cn.brivator.zhkzhx.fileprovider", file);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(install);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i("=====onDestroy");
        // Disposing stops a download still in progress; the notification is left as it is.
        mCompositeDisposable.clear();
    }
}
