package cn.brivator.zhkzhx.bean.special;

/**
 * One study news item, with the same fourteen string fields as StudyNewsBean.ContentBean. A new
 * instance has them all null.
 */
public class StudyNewsDetailBean {

    public String entityLoc;
    public String entityName;
    public String ckmStatus;
    public String entityOrg;
    public String groupName;
    public String content;
    public String keyWords;
    public String pubTime;
    public String loadTime;
    public String urlContent;
    public String status;
    public String docAbstract;
    public String title;
    public String sid;
}
