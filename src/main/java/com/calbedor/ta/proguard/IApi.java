/*
 * Calls to the Ta back end. selfDebug answers through an HttpClient callback; the other calls
 * block and return a Response or throw. TARecorder calls uploadData, userAccountChanged and
 * sendCorrelationWithOther from its single background thread, and treats a thrown exception the
 * same as an unsuccessful response.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.http.Response;

import java.util.Map;

/**
 * <p>ClassName: com.calbedor.ta.proguard.IApi</p>
 * <p>Description: Ta后台接口</p>
 */
public interface IApi {

    void selfDebug(long mpId, String wmDeviceId, String deviceModel, String deviceName, HttpClient.Callback callback);

    /**
     * TARecorder.registerDevice passes the IMEI as deviceId and the Android ID as machineCode.
     */
    Response sendCorrelationWithOther(long mpId, String wmDeviceId, String deviceId, String machineCode, String osVersion, String sdkVersion, Map<String, String> deviceIdMap) throws Exception;

    Response sendDeviceId(long mpId, String wmDeviceId, String osVersion, String sdkVersion, String oldDeviceId, String deviceId) throws Exception;

    Response updateWMDeviceId(long mpId, String oldWmDeviceId, String osVersion, String sdkVersion, String oldDeviceId, String newWmDeviceId, String machineCode) throws Exception;

    /**
     * 上传缓存的事件，jsonWithData 为 {"data":[事件,...]}
     */
    Response uploadData(String jsonWithData) throws Exception;

    Response userAccountChanged(long mpId, String wmDeviceId, String uid, String userName, String extendInfo) throws Exception;
}
