/*
 * Page of area entries. Each Content has id and name with setters, plus two local flags, checked
 * and preSelected, that both start false and are set separately, so an entry can hold any mix of
 * the two.
 */
package cn.brivator.zhkzhx.bean.data;

import java.util.List;

/**
 * 地区列表（dicttool/common/area/pageList 返回的分页数据）
 */
public class RegionalBean {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    /**
     * Setters on id and name let an entry be filled in code as well as from page data.
     */
    public static class Content {

        private String id;
        private String name;
        //本地选中状态
        private boolean checked;
        //本地预选状态
        private boolean preSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isPreSelected() {
            return preSelected;
        }

        public void setPreSelected(boolean preSelected) {
            this.preSelected = preSelected;
        }
    }
}
