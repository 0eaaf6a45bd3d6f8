/*
 * Sends HTTP POST requests through OkHttp and hands back the SDK's own Response type, either
 * blocking on the calling thread or through a Callback. Both post methods build the request with
 * buildRequest and convert OkHttp's answer with toResponse, which reads the whole body into a
 * string. Each path closes the OkHttp response after the body is read, whether reading succeeds or
 * fails. All calls of one HttpClient share a single OkHttpClient.
 */
package com.calbedor.ta.proguard.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * <p>ClassName: com.calbedor.ta.proguard.http.HttpClient</p>
 * <p>Description: 基于OkHttp的POST请求，同步或异步</p>
 */
public class HttpClient {

    /**
     * Receives the outcome of the asynchronous post on OkHttp's thread; for each request at most
     * one of the two methods is called, and neither is called when the callback is null.
     */
    public interface Callback {

        /**
         * Called for any HTTP status, including 4xx and 5xx, so the receiver must check
         * Response.isSuccessful() itself.
         */
        void onResponse(Response response);

        /**
         * Called for network failures and for failures while reading the response body.
         */
        void onFailure(Exception exc);
    }

    /**
     * Shared by every call of this instance, so its connection pool and dispatcher threads are
     * reused across requests.
     */
    private final OkHttpClient mClient = new OkHttpClient();

    /**
     * 同步POST，在调用线程上执行
     */
    public Response post(String url, Map<String, String> headers, RequestBody body) throws Exception {
        // execute() blocks until the response headers arrive; a network failure propagates to the
        // caller as an IOException.
        okhttp3.Response response = mClient.newCall(buildRequest(url, headers, body)).execute();
        try {
            return toResponse(response);
        } finally {
            // Runs even when reading the body throws, so the connection is released on every path.
            response.close();
        }
    }

    /**
     * 异步POST，结果在OkHttp的线程上回调
     */
    public void post(String url, Map<String, String> headers, RequestBody body, final Callback callback) {
        mClient.newCall(buildRequest(url, headers, body)).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException exc) {
                if (callback != null) {
                    callback.onFailure(exc);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    Response result;
                    try {
                        // The body is read here and can fail partway through; that failure is
                        // reported through onFailure instead of being thrown into OkHttp.
                        result = toResponse(response);
                    } catch (IOException exc) {
                        if (callback != null) {
                            callback.onFailure(exc);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onResponse(result);
                    }
                } finally {
                    // Covers the early return after a read failure as well as the normal path.
                    response.close();
                }
            }
        });
    }

    private static Request buildRequest(String url, Map<String, String> headers, RequestBody body) {
        // Every request is a POST. body must not be null, because its wrapped OkHttp body is read
        // directly.
        Request.Builder builder = new Request.Builder().url(url).post(body.body);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header() replaces any earlier value with the same name, so each map key produces
                // exactly one header.
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    private static Response toResponse(okhttp3.Response response) throws IOException {
        ResponseBody responseBody = response.body();
        // A missing body becomes "", so Response.body() is never null; string() reads the entire
        // body into memory.
        return new Response(response.code(), responseBody == null ? "" : responseBody.string());
    }
}
