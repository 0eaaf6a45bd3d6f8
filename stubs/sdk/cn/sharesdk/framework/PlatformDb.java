// Stand-in for ShareSDK's PlatformDb (the SDK is not served by any registry here): the signed-in user
// of one platform (user id, name, icon), empty until the platform has authorized.
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;
    private String userIcon;

    void put(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    void removeAccount() {
        put(null, null, null);
    }

    boolean isValid() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
