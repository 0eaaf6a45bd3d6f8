package cn.brivator.zhkzhx.bean.mine;

public class LiveorVoteBean {


    /**
     * name : 直播间标题
     * link : 链接路径
     * pictureUrl : 封面路径
     * activityType : 类别
     */

    public int id;
    /**
     * updateTime is a String; parse it before comparing times.
     */
    public String updateTime;
    public String name;
    public String link;
    public String pictureUrl;
    public String activityType;
}
