/*
 * Builds one shared OkHttpClient, created lazily on the first getOkHttpClient call and reused
 * afterwards, with timeouts from Constant, a 10 MiB disk cache and a fixed interceptor chain.
 */
package cn.brivator.zhkzhx.network;

import android.util.Log;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.constant.Constant;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttp3Utils {

    private static OkHttpClient mOkHttpClient;

    /**
     * Static fields are set when the class first loads, so BaseApplication.getInstance() must
     * already return the application by then.
     */
    private static File cacheDirectory = new File(BaseApplication.getInstance().getCacheDir().getAbsolutePath(), "DataCache");
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of cache, stored in the DataCache folder under the app
     * cache directory.
     */
    private static Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);

    static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

        @Override
        public void log(String message) {
            Log.i("RetrofitLog", "retrofitBack ================================= " + message);
        }
    });

    public static OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Application interceptors run in the order they are added. NetInterceptor is a
            // network interceptor, so it only sees requests that actually go to the network, not
            // cache hits.
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(Constant.CONNECT_TIME, TimeUnit.SECONDS)
                    .writeTimeout(Constant.WRITE_TIME, TimeUnit.SECONDS)
                    .readTimeout(Constant.READ_TIME, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .cache(cache)
                    .addInterceptor(new BaseUrlInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(new NoNetInterceptor())
                    .addNetworkInterceptor(new NetInterceptor())
                    .build();
        }
        return mOkHttpClient;
    }
}
