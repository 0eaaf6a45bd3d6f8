/*
 * Holds one count with its key and name; count reads 0 when it is not set.
 */
package cn.brivator.zhkzhx.bean.data;

public class IssueChannelBean {
    public int count;
    public String key;
    public String name;
}
