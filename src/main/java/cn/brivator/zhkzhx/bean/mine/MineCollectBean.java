/*
 * Holds one page of items with its metadata: first and last flags, page counters, a pageable block
 * with offset and page settings, and sort flags. PageableBean.SortBean and SortBeanX have the same
 * two boolean fields but are different types, so one can't be assigned to the other. Every counter
 * and flag is a primitive, so a missing value reads 0 or false rather than null.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.util.List;

public class MineCollectBean {

    public boolean last;
    public int totalPages;
    public int totalElements;
    public int size;
    public int number;
    public boolean first;
    public int numberOfElements;
    /**
     * Null until assigned, so check it before reading offset or pageNumber.
     */
    public PageableBean pageable;
    public SortBeanX sort;
    public List<ContentBean> content;

    public static class PageableBean {

        public int offset;
        public int pageNumber;
        public int pageSize;
        public boolean paged;
        public SortBean sort;
        public boolean unpaged;

        public static class SortBean {

            public boolean sorted;
            public boolean unsorted;
        }
    }

    public static class SortBeanX {

        public boolean sorted;
        public boolean unsorted;
    }

    /**
     * Each item has an int id and a separate int collectionId, plus string fields.
     */
    public static class ContentBean {

        public int id;
        public String siteName;
        public String srcName;
        public String title;
        public String wbContent;
        public String coverpic;
        public String pictures;
        public String video;
        public String firstPicture;
        public String original;
        public String docId;
        public String authors;
        public String channel;
        public String subTitle;
        public String logo;
        public String abstractWords;
        public String url;
        /**
         * Primitive ints, unlike NewsListBean's Integer counters, so a missing value reads 0 and
         * reading it can't throw on unboxing.
         */
        public int interactNum1;
        public int interactNum2;
        public int interactNum3;
        public int interactNum4;
        public String createTime;
        public String createUser;
        public String infoType;
        public String urlTime;
        public String userName;
        public String docGetFlag;
        public String collectionFlag;
        public int collectionId;
        public String author;
        public String columnName;
    }
}
