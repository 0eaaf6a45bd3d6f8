/*
 * Page of topic groups with a total page count. Each Content exposes id, groupName and userName
 * read-only, and can hold a ChildCategoryBean that stays null until setBean stores one.
 */
package cn.brivator.zhkzhx.bean.project;

import java.util.List;

/**
 * 专题分组（subscription/pageListGroup 返回的分页数据）
 */
public class CategoryBean {

    /**
     * Reads 0 when not filled, as with any int field.
     */
    private int totalPages;
    private List<Content> content;

    public int getTotalPages() {
        return totalPages;
    }

    public List<Content> getContent() {
        return content;
    }

    public static class Content {

        private Integer id;
        private String groupName;
        //创建人，为空表示不可编辑、删除的分组
        private String userName;
        //本地保存的该分组下已加载的专题
        private ChildCategoryBean bean;

        public Integer getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getUserName() {
            return userName;
        }

        public ChildCategoryBean getBean() {
            return bean;
        }

        public void setBean(ChildCategoryBean bean) {
            this.bean = bean;
        }
    }
}
