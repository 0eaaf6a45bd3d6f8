// Stand-in for ShareSDK's SinaWeibo platform (the SDK is not served by any registry here): only the platform
// name the app passes to ShareSDK.getPlatform and compares with Platform.getName().
package cn.sharesdk.sina.weibo;

public class SinaWeibo {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
