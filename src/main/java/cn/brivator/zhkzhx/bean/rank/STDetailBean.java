package cn.brivator.zhkzhx.bean.rank;

import java.io.Serializable;

/**
 * Holds one account's detail fields. fans, followers and pubcount are typed Object, so callers
 * check their runtime type before using them.
 */
public class STDetailBean implements Serializable {

    public String verify;
    public String account;
    public Object fans;
    public String logo;
    public Object followers;
    public String description;
    public String usertitle;
    public int appSubscribeCount;
    public Object pubcount;
    public String siteId;
}
