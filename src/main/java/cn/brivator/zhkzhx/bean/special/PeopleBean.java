package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of person entries with primitive counters, where any unset int field reads as 0.
 */
public class PeopleBean implements Serializable {

    public int totalElements;
    public int totalPages;
    public int size;
    public int number;
    public int numberOfElements;
    public List<ContentBean> content;

    public static class ContentBean implements Serializable {

        /**
         * Entries carry userid and userNick as strings, whereas PeopleDetailBean types its user
         * fields as Object.
         */
        public int id;
        public String createTime;
        public String peopleName;
        public String orgName;
        public String industry;
        public String description;
        public String profilePath;
        public String title;
        public int docCount;
        public String userid;
        public int verifyStatus;
        public String userNick;
    }
}
