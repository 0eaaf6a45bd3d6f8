/*
 * Holds guide content: a duration, a picture link of any type, and file-type/url pairs.
 */
package cn.brivator.zhkzhx.bean;

import java.util.List;

public class GuideBean {
    public String duration;
    public Object pictureLink;
    public List<UrlsBean> urls;

    public static class UrlsBean {
        public String fileType;
        public String url;

    }
}
