/*
 * Page of articles for one topic: totalPageCount and a list of PageItems. Each PageItems is a
 * read-only set of strings for ids, type, title, site, publish time and first picture. With no
 * setters anywhere, all values come from filling the private fields directly.
 */
package cn.brivator.zhkzhx.bean.project;

import java.util.List;

/**
 * 专题下的文章列表（subscription/pageListSubscriptionData 返回的分页数据）
 */
public class InformationBean {

    /**
     * Named totalPageCount here, unlike totalPages in the other page classes.
     */
    private int totalPageCount;
    private List<PageItems> pageItems;

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public List<PageItems> getPageItems() {
        return pageItems;
    }

    public static class PageItems {

        private String id;
        private String docId;
        private String infoType;
        private String title;
        private String siteName;
        private String pubTime;
        private String firstPicture;

        public String getId() {
            return id;
        }

        public String getDocId() {
            return docId;
        }

        public String getInfoType() {
            return infoType;
        }

        public String getTitle() {
            return title;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getPubTime() {
            return pubTime;
        }

        public String getFirstPicture() {
            return firstPicture;
        }
    }
}
