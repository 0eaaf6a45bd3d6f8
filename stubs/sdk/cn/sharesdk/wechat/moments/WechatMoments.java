// Stand-in for ShareSDK's WechatMoments platform (the SDK is not served by any registry here): only the platform
// name the app passes to ShareSDK.getPlatform and compares with Platform.getName().
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
