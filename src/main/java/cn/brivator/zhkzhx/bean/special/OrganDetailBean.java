package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;

/**
 * One organization's details. url is typed Object here, unlike the String url in OrganBean's
 * entries, so it needs a type check before use.
 */
public class OrganDetailBean implements Serializable {

    public int id;
    public String createTime;
    public Object url;
    public String orgName;
    public String areaCode;
    public String description;
    public String logoPath;
    public int orgType;
    public int peopleCount;
}
