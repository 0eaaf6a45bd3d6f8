/*
 * Models a page of ranking rows in which every row field except sub is a String, including the
 * counts and indexes.
 */
package cn.brivator.zhkzhx.bean.rank;

import java.util.List;

public class STListAPPBean {

    public int totalElements;
    public int totalPages;
    public int size;
    public int number;
    public int numberOfElements;
    public List<ContentBean> content;

    public static class ContentBean {

        public String listId;
        public String siteId;
        public String updateTime;
        public String siteName;
        public String logo;
        /**
         * Number-like values must be parsed before arithmetic: joining reading "12" and praise "3"
         * with + yields "123", not 15, and parsing fails on null or non-numeric text.
         */
        public String reading;
        public String praise;
        public String shareLikes;
        public String headlineReadings;
        public String addedValue;
        public String avgReading;
        public String maxReading;
        public String avgPraise;
        public String maxPraise;
        public String avgDayReading;
        public String avgDayPraise;
        public String hotnewsCount;
        public String listCeiIndex;
        public String newListCeiIndex;


        public String originalNum;
        public String reportNum;
        public String reprints;

        public String uid;
        public String channel;
        public String mediaUnitName;
        public String recid;
        public String pubStatus;
        public String listType;
        public String appSubscribeCount;
        public String groupName;
        /**
         * sub is the only primitive field in the row, and it starts false when not set.
         */
        public boolean sub;
    }
}
