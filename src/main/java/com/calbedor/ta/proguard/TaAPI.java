/*
 * Builds POST requests to endpoints under one base URL and sends them through the shared HTTP
 * client from GlobalFactory. The device-id, account and debug calls send form fields. The
 * device-id and account calls also add an x-ta-sdk-ticket header holding the current time in
 * milliseconds, while uploadData sends raw JSON with an app key header. selfDebug returns at once
 * and reports through its callback; the other methods wait for and return the Response, or throw.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.http.RequestBody;
import com.calbedor.ta.proguard.http.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>ClassName: com.calbedor.ta.proguard.TaAPI</p>
 * <p>Description: 为Ta后台提供API接口</p>
 */
public class TaAPI implements IApi {


    private String mBaseUrl;

    public TaAPI(String url) {
        // Adds a trailing slash only when it is missing, so "base" becomes "base/" and "base/"
        // stays as it is; every endpoint path is then appended straight after it.
        mBaseUrl = url + (url.lastIndexOf("/") == (url.length() - 1) ? "" : "/");
    }

    @Override
    public void selfDebug(long mpId, String wmDeviceId, String deviceModel, String deviceName, HttpClient.Callback callback) {
        String url = mBaseUrl + "tadebug/appShakeData";

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", "" + mpId)
                .add("wmDeviceId", wmDeviceId)
                .add("deviceModel", deviceModel)
                .add("deviceName", deviceName)
                .build();
        // Passes no headers and a callback, unlike the other methods, which call the blocking
        // post.
        GlobalFactory.getHttpClient().post(url, null, body, callback);
    }

    @Override
    public Response sendCorrelationWithOther(long mpId, String wmDeviceId, String deviceId, String machineCode, String osVersion, String sdkVersion, Map<String, String> deviceIdMap) throws Exception {
        String url = mBaseUrl + "openapi/appDeviceId";

        // An empty map is treated like null, so both cases send "{}" as deviceIdJSON.
        if (deviceIdMap == null || deviceIdMap.isEmpty()) {
            deviceIdMap = null;
        }

        // The map's entries become the keys of a JSON object, sent as a single form field.
        String deviceIdJSON = deviceIdMap == null ? "{}" : new JSONObject(deviceIdMap).toString();

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", "" + mpId)
                .add("wmDeviceId", wmDeviceId)
                .add("deviceId", deviceId)
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .add("machineCode", machineCode)
                .add("deviceIdJSON", deviceIdJSON)
                .build();

        Map<String, String> map = new HashMap<>(1);
        map.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));
        return GlobalFactory.getHttpClient().post(url, map, body);
    }

    @Override
    public Response sendDeviceId(long mpId, String wmDeviceId, String osVersion, String sdkVersion, String oldDeviceId, String deviceId) throws Exception {
        // Uses the same endpoint as sendCorrelationWithOther, but sends oldDeviceId and leaves out
        // machineCode and deviceIdJSON.
        String url = mBaseUrl + "openapi/appDeviceId";

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", "" + mpId)
                .add("wmDeviceId", wmDeviceId)
                .add("deviceId", deviceId)
                .add("oldDeviceId", oldDeviceId)
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .build();

        Map<String, String> map = new HashMap<>(1);
        map.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));
        return GlobalFactory.getHttpClient().post(url, map, body);
    }

    @Override
    public Response updateWMDeviceId(long mpId, String oldWmDeviceId, String osVersion, String sdkVersion, String oldDeviceId, String newWmDeviceId, String machineCode) throws Exception {
        String url = mBaseUrl + "openapi/appDeviceId";

        // The old device id goes in the deviceId field, while oldDeviceId is sent empty and
        // deviceIdJSON as "{}".
        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", "" + mpId)
                .add("oldWmDeviceId", oldWmDeviceId)
                .add("deviceId", oldDeviceId)
                .add("oldDeviceId", "")
                .add("osVersion", osVersion)
                .add("sdkVersion", sdkVersion)
                .add("wmDeviceId", newWmDeviceId)
                .add("machineCode", machineCode)
                .add("deviceIdJSON", "{}")
                .build();

        Map<String, String> map = new HashMap<>(1);
        map.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return GlobalFactory.getHttpClient().post(url, map, body);
    }

    @Override
    public Response uploadData(String jsonWithData) throws Exception {

        Map<String, String> header = new HashMap<>(1);
        // Reads the app key from the GlobalImmutable singleton, so fromConfigure must have run
        // first.
        header.put("TAAPPKEY", GlobalImmutable.get().appKey());
        RequestBody body = RequestBody.create("text/json", jsonWithData);
        // Data uploads go to the base URL plus "ta", with the JSON sent as the body under the
        // "text/json" type.
        return GlobalFactory.getHttpClient().post(mBaseUrl + "ta", header, body);
    }

    @Override
    public Response userAccountChanged(long mpId, String wmDeviceId, String uid, String userName, String extendInfo) throws Exception {
        String url = mBaseUrl + "openapi/appLoginUserInfo";

        RequestBody body = new RequestBody.FormBuilder()
                .add("mpId", "" + mpId)
                .add("wmDeviceId", wmDeviceId)
                .add("uidstr", uid)
                .add("userName", userName)
                .add("extraInfo", extendInfo)
                .build();

        Map<String, String> headers = new HashMap<>(1);
        headers.put("x-ta-sdk-ticket", Long.toString(System.currentTimeMillis()));

        return GlobalFactory.getHttpClient().post(url, headers, body);
    }
}
