/*
 * An immutable result of one request: its HTTP status code and its whole body as a string, as
 * HttpClient.toResponse builds it.
 */
package com.calbedor.ta.proguard.http;

/**
 * <p>ClassName: com.calbedor.ta.proguard.http.Response</p>
 * <p>Description: 请求结果：HTTP状态码和响应正文</p>
 */
public class Response {

    private final int code;
    private final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String body() {
        return body;
    }

    /**
     * Only the range [200, 300) counts: 204 passes, while 304 fails.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
