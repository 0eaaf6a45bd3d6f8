/*
 * Wraps the private SharedPreferences file named user with string getters and setters under fixed
 * keys. Reads fall back to an empty string when a key is absent. Writes and clear go through
 * apply, which updates the in-memory values at once and saves to disk in the background. Four
 * setters, for login type, avatar, third id and third type, have no matching getter here.
 */
package cn.brivator.zhkzhx.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录用户的本地缓存（SharedPreferences "user"），clear() 即退出登录
 */
public class UserCache {

    /** 未登录时可匿名访问的接口使用的用户 id */
    private static final String DEFAULT_USER_ID = "0";

    private final SharedPreferences sp;

    public UserCache(Context context) {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // An absent key reads as an empty string, and getUserIdDefault relies on that to detect a
        // missing id.
        return sp.getString(key, "");
    }

    private void set(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserIdDefault() {
        String userId = getUserId();
        // Example: with no stored userId, get returns an empty string and this returns "0"; with
        // "42" stored it returns "42".
        return TextUtils.isEmpty(userId) ? DEFAULT_USER_ID : userId;
    }

    public void setUserId(String userId) {
        set("userId", userId);
    }

    public String getUsername() {
        return get("username");
    }

    public void setUsername(String username) {
        set("username", username);
    }

    public String getNickname() {
        return get("nickname");
    }

    public void setNickname(String nickname) {
        set("nickname", nickname);
    }

    public String getPassword() {
        return get("password");
    }

    public void setPassword(String password) {
        set("password", password);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        set("token", token);
    }

    public void setLoginType(String loginType) {
        set("loginType", loginType);
    }

    public void setAvatar(String avatar) {
        set("avatar", avatar);
    }

    public void setThirdId(String thirdId) {
        set("thirdId", thirdId);
    }

    public void setThirdtype(String thirdtype) {
        set("thirdtype", thirdtype);
    }
}
