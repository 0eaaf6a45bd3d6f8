/*
 * Rewrites cache headers on responses that come from the network, so the OkHttp cache keeps them
 * for a lifetime the request itself asks for.
 */
package cn.brivator.zhkzhx.network;

import android.util.Log;

import cn.brivator.zhkzhx.utils.NetWorkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //有网络连接的情况下，读缓存
        Log.i("", "###########NetInterceptor");
        Request request = chain.request();
        if (NetWorkUtils.isConnected()) {
            // The custom "cache" request header carries a lifetime in seconds, and a missing or
            // non-numeric value falls back to 0. For example, "60" gives Cache-Control "public,
            // max-age=60", while "abc" gives max-age=0.
            String cacheTime = request.header("cache");
            Log.i("", "#######cacheTime:" + cacheTime);
            if (cacheTime == null) {
                cacheTime = "0";
            }

            int maxAge;
            try {
                maxAge = Integer.parseInt(cacheTime);
            } catch (Exception e) {
                maxAge = 0;
                Log.i("", "#######cacheTime error");
            }

            return chain.proceed(request)
                    .newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();
        } else {
            return chain.proceed(request);
        }
    }
}
