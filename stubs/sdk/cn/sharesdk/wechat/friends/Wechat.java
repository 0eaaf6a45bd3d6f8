// Stand-in for ShareSDK's Wechat platform (the SDK is not served by any registry here): only the platform
// name the app passes to ShareSDK.getPlatform and compares with Platform.getName().
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
