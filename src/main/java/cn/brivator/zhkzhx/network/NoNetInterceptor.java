/*
 * Rewrites requests made while offline to FORCE_CACHE. OkHttp then answers from its cache, or with
 * a 504 response when nothing is cached; requests made online pass through unchanged.
 */
package cn.brivator.zhkzhx.network;

import cn.brivator.zhkzhx.utils.NetWorkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网络时只读缓存
 */
public class NoNetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetWorkUtils.isConnected()) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        return chain.proceed(request);
    }
}
