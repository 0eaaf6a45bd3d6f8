/*
 * Carries one news item's detail as public string fields and can be Java-serialized as a whole.
 * Its only behavior is a toString that prints a three-field summary.
 */
package cn.brivator.zhkzhx.bean.project;

import java.io.Serializable;

public class NewsDetailBean implements Serializable {

    public String sid;
    public String entityPlace;
    public String entityName;
    public String keywords;
    public String channel;
    public String subTitle;
    public String siteName;
    public String content;
    public String title;
    public String infoType;
    public String textContent, firstPicture;
    public String pubTime;
    public String entityOrg;
    public String catalog;
    public String realUrl, syAbstract;
    public String paperVersion, contentLocal;
    public String authors, srcName, coverpic, pictures;
    public String urlName;  //稿件详情信息
    public String videos;  //话题视频url
    public String vitality;//活力值：0-正常，1-活跃，2-预警

    @Override
    public String toString() {
        // Only sid, content and title are printed, and a null field shows as 'null' inside the
        // quotes. For example, sid "a", content null and title "t" give NewsDetailBean{sid='a',
        // content='null', title='t'}.
        return "NewsDetailBean{" +
                "sid='" + sid + '\'' +
                ", content='" + content + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
