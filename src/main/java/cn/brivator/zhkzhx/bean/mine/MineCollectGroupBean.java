/*
 * Page of collection folders with public fields. Each ContentBean has an int id, a name and an
 * isChecked flag that starts false and can be set either directly or through setChecked.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.util.List;

/**
 * 收藏分组（collection/pageListFolder 返回的分页数据）
 */
public class MineCollectGroupBean {

    public List<ContentBean> content;

    public static class ContentBean {

        public int id;
        public String collectionName;
        /**
         * 本地选中状态，驱动分组标签的选中样式
         */
        public boolean isChecked;

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
