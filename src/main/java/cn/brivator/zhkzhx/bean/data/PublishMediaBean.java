/*
 * Carries a list of PageItems, each describing one media source by its ids, names, channel fields
 * and a local checked flag. The outer class and PageItems both implement Serializable, so a whole
 * instance with its items can be put into an Intent. Every field is a String, an Integer, a
 * boolean or the list, and all of these serialize. toString returns only sourceName, so any code
 * that turns an item into text gets just the media name.
 */
package cn.brivator.zhkzhx.bean.data;

import java.io.Serializable;
import java.util.List;

/**
 * 发布媒体/信源列表（subscription/getSourceByCondition 返回），选中结果也以此类通过 Intent 回传
 */
public class PublishMediaBean implements Serializable {

    /**
     * Declared as List, so serialization works only when the actual list object is serializable,
     * such as an ArrayList; a null list serializes as null.
     */
    private List<PageItems> pageItems;

    public List<PageItems> getPageItems() {
        return pageItems;
    }

    public void setPageItems(List<PageItems> pageItems) {
        this.pageItems = pageItems;
    }

    /**
     * Must stay Serializable, because the outer class serializes its items along with itself;
     * adding a field of a non-serializable type here would make that fail with
     * NotSerializableException.
     */
    public static class PageItems implements Serializable {

        private Integer id;
        private String ssid;
        private String content;
        private String belonging;
        private String belonging_m;
        private String sourceId;
        private String sourceName;
        private String sourceChannel;
        private String sourceChannelId;
        private String sourceChannelType;
        //本地选中状态
        private boolean checked;

        /** 作为表单值（高级搜索的 sourceRange）时即媒体名称 */
        @Override
        public String toString() {
            // Returns null, not an empty string, when sourceName was never set.
            return sourceName;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBelonging() {
            return belonging;
        }

        public void setBelonging(String belonging) {
            this.belonging = belonging;
        }

        public String getBelonging_m() {
            return belonging_m;
        }

        public void setBelonging_m(String belonging_m) {
            this.belonging_m = belonging_m;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceChannel() {
            return sourceChannel;
        }

        public void setSourceChannel(String sourceChannel) {
            this.sourceChannel = sourceChannel;
        }

        public String getSourceChannelId() {
            return sourceChannelId;
        }

        public void setSourceChannelId(String sourceChannelId) {
            this.sourceChannelId = sourceChannelId;
        }

        public String getSourceChannelType() {
            return sourceChannelType;
        }

        public void setSourceChannelType(String sourceChannelType) {
            this.sourceChannelType = sourceChannelType;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
