/*
 * Holds one entry: an articleId, a createTime, an int id, and a nested detail whose fields are all
 * strings.
 */
package cn.brivator.zhkzhx.bean.mine;

public class BrowserBean {

    public String articleId;
    public String createTime;
    /**
     * Null until assigned, so check it before reading any detail field.
     */
    public DetailBean detail;
    public int id;

    /**
     * Every field here is a single String, including pictures, videos, keywords and pubTime, so no
     * list or date type is enforced.
     */
    public static class DetailBean {

        public String sid;
        public String authors;

        public String catalog;

        public String content;


        public String contentLocal;


        public String pubTime;


        public String realUrl;


        public String siteName;


        public String subTitle;


        public String syAbstract;


        public String title;


        public String urlName;


        public String videos;

        public String vitality;

        public String coverpic;

        public String firstPicture;


        public String channel;


        public String entityName;


        public String entityOrg;


        public String entityPlace;

        public String infoType;
        public String keywords;
        public String pictures;
        public String srcName;

    }
}
