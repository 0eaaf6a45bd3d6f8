/*
 * Holds an issue series and a report series. Each series has countNumber and countValues strings
 * and a countData list of count, key and name items.
 */
package cn.brivator.zhkzhx.bean.data;

import java.util.List;

public class IssueTrendBean {
    public IssueBean issue;
    public ReportBean report;

    public static class IssueBean {
        public String countNumber;
        public String countValues;
        public List<CountDataBeanX> countData;

        public static class CountDataBeanX {
            public int count;
            public String key;
            public String name;
        }
    }

    public static class ReportBean {
        public String countNumber;
        public String countValues;
        public List<CountDataBean> countData;

        public static class CountDataBean {
            public int count;
            public String key;
            /**
             * Typed Object in the report items but String in the issue items, so it must be
             * checked or cast before use as text.
             */
            public Object name;
        }
    }
}
