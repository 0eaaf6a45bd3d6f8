package cn.brivator.zhkzhx.bean.rank;

public class STDetailWeChatBean {


    /**
     listId	榜单表id
     siteId	媒体名称id
     siteName	媒体名称
     logo	媒体LOGO URL
     reading	阅读数
     praise	点赞数
     shareLikes	分享点赞数
     headlineReadings	头条阅读数
     reprints	头条转载数
     listCeiIndex	集团指数
     addedValue	集团指数-增加值
     avgReading	当月平均阅读数
     maxReading	当月最高阅读数
     avgPraise	当月平均点赞数
     maxPraise	当月最高点赞数
     uid	账号id
     channel	渠道
     mediaUnitName	媒体名称
     groupName	分组名称
     appSubscribeCount	App订阅计数
     hotnewsCount	稿件计数
     updateTime	截断的日期
     */

    public int listId;
    /**
     * The int fields read 0 when absent, so a missing count looks the same as a real zero.
     */
    public int siteId;
    public String updateTime;
    public String siteName;
    public Object logo;
    public int reading;
    public int praise;
    public int shareLikes;
    public int headlineReadings;
    public int recid;
    public int reprints;
    public int originalNum;
    public int reportNum;
    /**
     * The Object fields keep whatever type arrives, while their neighbours are fixed ints. Check
     * the type before casting.
     */
    public Object addedValue;
    public int avgReading;
    public int maxReading;
    public int avgPraise;
    public int maxPraise;
    public Object avgDayReading;
    public Object avgDayPraise;
    public Object hotnewsCount;
    public String uid;
    public String channel;
    public String mediaUnitName;
    public Object pubStatus;
    public int listType;
    public Object appSubscribeCount;
    /**
     * A double, the same type used by STDetailWechatTrendBean.ValueBean.listCeiIndex.
     */
    public double listCeiIndex;
    public Object newListCeiIndex;
    public Object groupName;
}
