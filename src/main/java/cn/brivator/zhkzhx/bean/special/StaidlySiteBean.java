/*
 * Carries a paged list of sites: the total page count and this page's entries, each an id, a name
 * and an int type, exposed only through getters with no setters.
 */
package cn.brivator.zhkzhx.bean.special;

import java.util.List;

/**
 * 资讯库可选站点（navigation/getSonsPageList 返回的分页数据）
 */
public class StaidlySiteBean {

    private int totalPages;
    private List<ContentBean> content;

    public int getTotalPages() {
        return totalPages;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String id;
        private String name;
        private int type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
