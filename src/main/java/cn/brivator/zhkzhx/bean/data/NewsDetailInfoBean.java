package cn.brivator.zhkzhx.bean.data;

import java.util.List;

/**
 * @Description:详情信息
 */
public class NewsDetailInfoBean {
    /**
     * commentStatus : false
     * isLike : false
     * isCollect : false
     * commentCount : 0
     * likeCount : 0
     * collectCount : 0
     * list : []
     */
    public boolean commentStatus;
    /**
     * Primitive flags and counters read as false and 0 when never set.
     */
    public boolean isLike;
    public boolean isCollect;
    public int commentCount;
    public int likeCount;
    public int collectCount;
    /**
     * No initializer, so list stays null until assigned; check it before iterating.
     */
    public List<ListBean> list;
    public static class ListBean {
        /**
         * id : 0
         * userAvatar :
         * userid :
         * username :
         * createTime :
         * comment :
         * infotype :
         */

        public int id;
        public String userAvatar;
        public String userid;
        public String username;
        public String createTime;
        public String comment;
        public String infotype;
    }
}
