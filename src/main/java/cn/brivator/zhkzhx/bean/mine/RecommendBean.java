package cn.brivator.zhkzhx.bean.mine;

/**
 * The same 24 fields appear in CommentBean.DetailBean and BrowserBean.DetailBean, so a field
 * change here may need mirroring there.
 */
public class RecommendBean  {


    /**
     * authors : 作者
     * catalog : 栏目
     * channel : 渠道
     * content : 内容
     * contentLocal : 内容转化的html本地路径
     * coverpic : 封面
     * entityName : 实体名字
     * entityOrg : 机构实体
     * entityPlace : 地点实体
     * firstPicture : 第一张图
     * pictures : 图片组
     * pubTime : 发布时间
     * realUrl : 真实地址
     * siteName : 网站名
     * srcName : 来源名
     * title : 标题
     * urlName : 地址
     * videos : 视频组
     * vitality : 热度
     */

    public String sid;
    public String authors;
    public String catalog;
    public String channel;
    public String content;
    public String contentLocal;
    public String coverpic;
    public String entityName;
    public String entityOrg;
    public String entityPlace;
    public String firstPicture;
    public String infoType;
    public String keywords;
    public String pictures;
    public String pubTime;
    public String realUrl;
    public String siteName;
    public String srcName;
    public String subTitle;
    public String syAbstract;
    public String title;
    public String urlName;
    public String videos;
    public String vitality;
}
