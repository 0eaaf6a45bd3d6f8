/*
 * Wraps an OkHttp request body so that callers of HttpClient can build one without touching
 * OkHttp. create() makes a text body with a given content type, and FormBuilder collects
 * url-encoded form fields.
 */
package com.calbedor.ta.proguard.http;

import okhttp3.FormBody;
import okhttp3.MediaType;

/**
 * <p>ClassName: com.calbedor.ta.proguard.http.RequestBody</p>
 * <p>Description: 请求正文：文本（如 text/json）或表单</p>
 */
public class RequestBody {

    /**
     * Package-private so that HttpClient.buildRequest can pass it straight to OkHttp; the private
     * constructor leaves create() and FormBuilder.build() as the only ways to get one.
     */
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(String contentType, String content) {
        return new RequestBody(okhttp3.RequestBody.create(MediaType.parse(contentType), content));
    }

    /**
     * application/x-www-form-urlencoded 表单，null 值按空字符串发送
     */
    public static class FormBuilder {

        private final FormBody.Builder builder = new FormBody.Builder();

        /**
         * Returns this so that calls can be chained; repeating a name adds another field, and
         * every field is sent in the order added.
         */
        public FormBuilder add(String name, String value) {
            builder.add(name, value == null ? "" : value);
            return this;
        }

        public RequestBody build() {
            return new RequestBody(builder.build());
        }
    }
}
