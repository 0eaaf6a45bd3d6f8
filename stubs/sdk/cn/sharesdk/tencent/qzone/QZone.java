// Stand-in for ShareSDK's QZone platform (the SDK is not served by any registry here): only the platform
// name the app passes to ShareSDK.getPlatform and compares with Platform.getName().
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";

    private QZone() {
    }
}
