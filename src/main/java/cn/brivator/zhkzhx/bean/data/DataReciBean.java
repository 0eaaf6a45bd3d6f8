/*
 * Pairs a hotWord string with a Double ratio that can be null.
 */
package cn.brivator.zhkzhx.bean.data;

public class DataReciBean {
    public String hotWord;
    public Double ratio;
}
