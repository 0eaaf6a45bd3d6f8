/*
 * Holds version details for android and for ios in two separate classes with identical string
 * fields. Because versionNumber is a String, comparing it as text orders "10" before "9", so parse
 * it before any numeric comparison.
 */
package cn.brivator.zhkzhx.bean.data;

public class UpdateAppBean {

    public AndroidBean android;
    public IosBean ios;

    public static class AndroidBean {
        public String versionContent;
        public String versionName;
        public String versionNumber;
        public String versionUrl;
    }

    public static class IosBean {
        public String versionContent;
        public String versionName;
        public String versionNumber;
        public String versionUrl;
    }
}
