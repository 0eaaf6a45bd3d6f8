/*
 * Holds two lazily created ApiServer proxies in static fields. getInstance wraps the Retrofit from
 * RetrofitUtils. getFileInstance builds its own client with only connect and read timeouts, in
 * seconds, plus the token interceptor. Each is built on the first call and reused afterwards.
 */
package cn.brivator.zhkzhx.network.api;

import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.network.BaseUrlInterceptor;
import cn.brivator.zhkzhx.network.RetrofitUtils;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口实例：getInstance() 走带缓存和日志的公共客户端，getFileInstance() 用于文件下载（不缓存、不打印响应体）
 */
public class ApiRetrofit extends RetrofitUtils {

    private static ApiRetrofit apiRetrofit;
    private static ApiRetrofit fileRetrofit;

    private final ApiServer apiServer;

    private ApiRetrofit(Retrofit retrofit) {
        apiServer = retrofit.create(ApiServer.class);
    }

    public static ApiRetrofit getInstance() {
        if (apiRetrofit == null) {
            apiRetrofit = new ApiRetrofit(getRetrofit());
        }
        return apiRetrofit;
    }

    public static ApiRetrofit getFileInstance(BaseView view) {
        if (fileRetrofit == null) {
            // Only the token interceptor is added, so downloads still carry the header without any
            // other interceptors.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(Constant.CONNECT_TIME, TimeUnit.SECONDS)
                    .readTimeout(Constant.READ_TIME, TimeUnit.SECONDS)
                    .addInterceptor(new BaseUrlInterceptor())
                    .build();
            fileRetrofit = new ApiRetrofit(new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(Constant.API_SERVER + "/")
                    .build());
        }
        return fileRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }
}
