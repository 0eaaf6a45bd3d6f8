/*
 * Stores eight string properties behind plain getter/setter pairs with no validation or derived
 * values. A new instance has all of them null, and each setter overwrites its field with exactly
 * the value passed.
 */
package cn.brivator.zhkzhx.bean.special;

public class ContentsBean {
    private String medium;
    private String channel;
    private String siteName;
    private String screenName;
    /**
     * weixinName and weixinid are separate properties. The id accessors are
     * getWeixinid/setWeixinid with a lower-case i, which bean tooling reads as the property
     * weixinid.
     */
    private String weixinName;
    private String uid;
    private String weixinid;
    private String infoType;

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getWeixinName() {
        return weixinName;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWeixinid() {
        return weixinid;
    }

    public void setWeixinid(String weixinid) {
        this.weixinid = weixinid;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }
}
