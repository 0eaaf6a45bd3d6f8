/*
 * Holds one page of banner entries with its paging metadata. Every class here implements
 * Serializable, so the whole object graph can be Java-serialized, provided the content list's own
 * implementation is serializable.
 */
package cn.brivator.zhkzhx.bean.rank;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    public PageableBean pageable;
    public Boolean last;
    public Integer totalElements;
    public Integer totalPages;
    public Integer size;
    public Integer number;
    public SortBean sort;
    public Boolean first;
    public Integer numberOfElements;
    public List<ContentBean> content;

    /**
     * Inside PageableBean the name SortBean refers to PageableBean's own nested SortBean, which
     * shadows this one. The two have the same fields but are distinct types that cannot be
     * assigned to each other.
     */
    public static class SortBean implements Serializable {

        public Boolean sorted;
        public Boolean unsorted;
    }

    public static class PageableBean implements Serializable {

        public SortBean sort;
        public Integer pageSize;
        public Integer pageNumber;
        public Integer offset;
        public Boolean paged;
        public Boolean unpaged;

        public static class SortBean implements Serializable {

            public Boolean sorted;
            public Boolean unsorted;
        }
    }

    public static class ContentBean implements Serializable {

        /**
         * Counts here are Integer, so a missing count is null rather than 0.
         */
        public Integer approveCount;
        public String channel;
        public String coverImage;
        public String createTime;
        public String createUserid;
        public Integer id;
        public Integer lookedCount;
        public String medium;
        public Integer orderNum;
        public String pubTime;
        public Integer readCount;
        public String sid;
        public String siteName;
        public String title;
        public String updateTime;
        public String updateUserid;
        public String url;
    }
}
