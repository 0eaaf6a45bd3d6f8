package cn.brivator.zhkzhx.bean.special;

import java.util.List;

/**
 * Holds a page of study news entries with Integer counters that stay null when unset.
 */
public class StudyNewsBean {

    public Integer totalElements;
    public Integer totalPages;
    public Integer size;
    public Integer number;
    public Integer numberOfElements;
    public List<ContentBean> content;

    /**
     * Its fields match StudyNewsDetailBean name for name and type, but the two classes are
     * unrelated, so moving data between them means copying field by field.
     */
    public static class ContentBean {

        public String entityLoc;
        public String entityName;
        public String ckmStatus;
        public String entityOrg;
        public String groupName;
        public String content;
        public String keyWords;
        public String pubTime;
        public String loadTime;
        public String urlContent;
        public String status;
        public String docAbstract;
        public String title;
        public String sid;
    }
}
