// Stand-in for ShareSDK's QQ platform (the SDK is not served by any registry here): only the platform
// name the app passes to ShareSDK.getPlatform and compares with Platform.getName().
package cn.sharesdk.tencent.qq;

public class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
