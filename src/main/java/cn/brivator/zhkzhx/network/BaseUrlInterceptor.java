/*
 * OkHttp interceptor that picks one token per request and sends it in the token header.
 */
package cn.brivator.zhkzhx.network;

import android.text.TextUtils;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.utils.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：登录后带上登录 token，未登录时带上启动时获取的应用 token（"zhkzhk"/"token"）
 */
public class BaseUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        BaseApplication app = BaseApplication.getInstance();
        String token = app.getUserCache().getToken();
        if (TextUtils.isEmpty(token)) {
            // Consulted only when the logged-in token is empty; with no stored entry either, the
            // request goes out unchanged below.
            token = (String) SPUtil.get(app, "zhkzhk", "token", "");
        }
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(request);
        }
        // header() replaces any token header the request already has instead of adding a second
        // one.
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
