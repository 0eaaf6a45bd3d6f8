/*
 * Fills a request parameter map from the userId, userName, userIcon and regType strings carried in
 * a Message's data Bundle, either for a login request or for a bind request.
 */
package cn.brivator.zhkzhx.network;

import android.os.Bundle;
import android.os.Message;

import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.StringUtils;

import java.util.Map;

public class UserRestParamFactory {


    public static void processLoginParamOther(Map<String, String> params, Message msg) {
        Bundle data = msg.getData();
        String uid = data.getString("userId");
        String uname = data.getString("userName");
        String userHead = data.getString("userIcon");
        String regType = data.getString("regType");
        // The timestamp is taken once, so the same value goes into both the timestamp parameter
        // and the signature.
        String timestamp = String.valueOf(System.currentTimeMillis());
        LogUtils.i("=================="+timestamp+"======"+uid+"===="+uname+"===="+ userHead+"====="+regType);
        params.put("type", regType);
        params.put("openid", uid);
        params.put("timestamp", timestamp);
        // The signature is md5(regType + uid + md5(fixed key + timestamp)), so changing any of
        // type, openid or timestamp changes sign.
        params.put("sign", StringUtils.md5(regType + uid + StringUtils.md5("YOUR_SIGN_KEY" + timestamp)));
        params.put("usernick", uname);
        params.put("avatar", userHead);
        params.put("loginSource", "app");
        params.put("source", "2");
    }

    /**
     * Unlike the login variant, this sends only openid, type and source, with no timestamp or
     * signature.
     */
    public static void processBindParamOther(Map<String, String> params, Message msg) {
        Bundle data = msg.getData();
        String uid = data.getString("userId");
        String uname = data.getString("userName");
        String userHead = data.getString("userIcon");
        String regType = data.getString("regType");
        LogUtils.i("=================="+uid+"===="+uname+"===="+ userHead+"====="+regType);
        params.put("openid", uid);
        params.put("type", regType);
        params.put("source", "0");
    }
}
