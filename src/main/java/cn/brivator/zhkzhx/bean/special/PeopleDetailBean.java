package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one person in full, with nested lists of their news links and organizations. The class
 * and both nested classes are Serializable, so serializing works when the lists and every Object
 * field hold serializable values or null.
 */
public class PeopleDetailBean implements Serializable {

    public int id;
    public String createTime;
    public String createUserid;
    public Object userName;
    public Object userNick;
    public Object userTenantName;
    public String peopleName;
    /**
     * orgName and orgid are Object here, though PeopleBean entries hold orgName as a String and
     * OrganExpertBean entries hold orgid as an int, so values need a runtime type check.
     */
    public Object orgName;
    public String industry;
    public String description;
    public String profilePath;
    public String title;
    public int docCount;
    public Object orgid;
    public int verifyStatus;
    public Object updateTime;
    /**
     * peopleid is a separate int from id, and each PeopleNewsBean also carries its own peopleid.
     */
    public int peopleid;
    public List<PeopleNewsBean> peopleNews;
    public List<OrgBean> org;

    public static class PeopleNewsBean implements Serializable {

        public int id;
        public String createTime;
        public String createUserid;
        public Object updateTime;
        public String url;
        public int peopleid;
        public int newsType;
        public String title;
    }

    public static class OrgBean implements Serializable {

        public int id;
        public String createTime;
        public String createUserid;
        public Object updateTime;
        public Object areaCode;
        public String orgName;
        public Object description;
        public Object logoPath;
        public int orgType;
        public Object url;
        public int peopleCount;
    }
}
