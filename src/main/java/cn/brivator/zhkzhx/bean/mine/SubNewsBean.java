/*
 * Holds one page of content entries with its counters. The entry class implements Serializable but
 * the outer class does not, so an entry can be serialized on its own but serializing the page
 * throws NotSerializableException.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.io.Serializable;
import java.util.List;

public class SubNewsBean {

    public int totalPages;
    public int totalElements;
    public int size;
    public int number;

    public int numberOfElements;
    public List<ContentBean> content;

    public static class ContentBean implements Serializable {

        public String syAbstract;
        public String sid;
        public String title;
        public String frontPage;
        public String docId;
        /**
         * count1 to count4 are declared out of order but are independent ints, each reading 0 when
         * not set.
         */
        public int count4;
        public int count2;
        public int count1;
        public int count3;
        public String uid;
        public String authors;
        public String mediaUnitName;
        public String siteName;
        public String srcName;
        public String channel;
        public String firstPic;
        public String original;
        public String pictures;
        public String pubTime;
        public String infoType;
        public String urlName;
    }
}
