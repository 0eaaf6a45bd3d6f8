package cn.brivator.zhkzhx.bean.rank;

import java.util.List;

/**
 * Models a page of groups with primitive counters, so any counter left unset reads as 0.
 */
public class STGroupBean {

    public int totalElements;
    public int totalPages;
    public int size;
    public int number;
    public int numberOfElements;
    public List<ContentBean> content;


    public static class ContentBean {

        public int id;
        public String groupName;
        public String createTime;
        public String userid;
        public String userNick;
        public int mediaCount;

        /**
         * Declaring this constructor removes the implicit no-arg one, so every ContentBean built
         * in code must supply all six values in this order: id, groupName, createTime, userid,
         * userNick, mediaCount.
         */
        public ContentBean(int id, String groupName, String createTime, String userid, String userNick, int mediaCount) {
            this.id = id;
            this.groupName = groupName;
            this.createTime = createTime;
            this.userid = userid;
            this.userNick = userNick;
            this.mediaCount = mediaCount;
        }
    }
}
