package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of expert entries with primitive counters that read 0 when unset. Each entry
 * carries an int orgid and verifyStatus, and only updateTime is typed Object.
 */
public class OrganExpertBean implements Serializable {

    public int totalElements;
    public int totalPages;
    public int size;
    public int number;
    public int numberOfElements;
    public List<ContentBean> content;

    public static class ContentBean implements Serializable {

        public int id;
        public String createTime;
        public String createUserid;
        public String description;
        public String peopleName;
        public String orgName;
        public String industry;
        public String profilePath;
        public String title;
        public int docCount;
        public int orgid;
        public int verifyStatus;
        public Object updateTime;
    }
}
