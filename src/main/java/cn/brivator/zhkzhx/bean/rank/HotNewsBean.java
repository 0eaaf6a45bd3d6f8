/*
 * Represents one page of hot news items plus paging data. Every nested class is Serializable, so
 * the graph can be written with Java serialization when the list implementation is serializable
 * too.
 */
package cn.brivator.zhkzhx.bean.rank;

import java.io.Serializable;
import java.util.List;

public class HotNewsBean implements Serializable {

    /**
     * Unlike the banner page, these counters are primitives, so an unset value reads as 0 or false
     * and cannot be told apart from a real zero or false.
     */
    public int totalPages;
    public int totalElements;
    public boolean last;
    public int size;
    public int number;
    public SortBeanX sort;
    public boolean first;
    public int numberOfElements;
    public PageableBean pageable;
    public List<ContentBean> content;

    public static class SortBeanX implements Serializable {

        public boolean sorted;
        public boolean unsorted;
    }

    public static class PageableBean implements Serializable {

        public SortBean sort;
        public int offset;
        public int pageNumber;
        public int pageSize;
        public boolean paged;
        public boolean unpaged;

        public static class SortBean implements Serializable {

            public boolean sorted;
            public boolean unsorted;
        }
    }

    public static class ContentBean implements Serializable {

        public String abstracts;
        public int approveCount;
        public String channel;
        public String coverImage;
        /**
         * createTime, createUserid, uid, updateTime and updateUserid are typed Object, so readers
         * must check the runtime type before casting, and serializing needs those values to be
         * serializable.
         */
        public Object createTime;
        public Object createUserid;
        public int id;
        public String listCycle;
        public String listTimeRange;
        public int lookedCount;
        public String medium;
        public String pubTime;
        public int readCount;
        public String sid;
        public int siteId;
        public String siteName;
        public String title;
        public Object uid;
        public Object updateTime;
        public Object updateUserid;
        public String url;
    }
}
