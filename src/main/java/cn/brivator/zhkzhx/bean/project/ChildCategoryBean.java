/*
 * Page of topics inside one group: the total page count, the page size, a Pageable with the
 * current page number, and the Content list. Only content has a setter, so the list can be swapped
 * locally while the paging figures stay as filled.
 */
package cn.brivator.zhkzhx.bean.project;

import java.util.List;

/**
 * 分组下的专题（subscription/pageListFolder 返回的分页数据）
 */
public class ChildCategoryBean {

    private int totalPages;
    private int size;
    /**
     * getPageable returns null when no paging data was filled, and calling getPageNumber on that
     * null throws NullPointerException.
     */
    private Pageable pageable;
    private List<Content> content;

    public int getTotalPages() {
        return totalPages;
    }

    public int getSize() {
        return size;
    }

    public Pageable getPageable() {
        return pageable;
    }

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    public static class Pageable {

        //当前页（从 0 开始）
        private int pageNumber;

        public int getPageNumber() {
            return pageNumber;
        }
    }

    public static class Content {

        private String columnId;
        private String columnName;
        private String createTime;

        public String getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
