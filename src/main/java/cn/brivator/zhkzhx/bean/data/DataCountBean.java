/*
 * Holds one statistic as a staKey, a staName and an Integer staValue that can be null.
 */
package cn.brivator.zhkzhx.bean.data;

public class DataCountBean {
    public String staKey;
    public String staName;
    public Integer staValue;
}
