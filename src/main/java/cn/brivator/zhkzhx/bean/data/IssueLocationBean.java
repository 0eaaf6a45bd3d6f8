/*
 * Holds two lists of keyed counts. Issue entries have a count, key and name; report entries add
 * originalCount and reportCount.
 */
package cn.brivator.zhkzhx.bean.data;

import java.util.List;

public class IssueLocationBean {
    public List<IssueBean> issue;
    public List<ReportBean> report;

    public static class IssueBean {
        public int count;
        public String key;
        public String name;
    }

    public static class ReportBean {
        public int count;
        public String key;
        public String name;
        public int originalCount;
        public int reportCount;
    }
}
