/*
 * Wraps one page's content list. Each Content exposes id and name only through getters, and keeps
 * a checked flag that starts false and changes only through setChecked.
 */
package cn.brivator.zhkzhx.bean.data;

import java.util.List;

/**
 * 发布媒体二级导航（navigation/getSonsPageList 返回的分页数据）
 */
public class DataNavigationSecondBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public static class Content {

        private String id;
        private String name;
        //本地单选状态
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
