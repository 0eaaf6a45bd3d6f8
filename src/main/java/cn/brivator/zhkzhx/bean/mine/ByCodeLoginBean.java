/*
 * Holds only an access_token string, which is null until assigned.
 */
package cn.brivator.zhkzhx.bean.mine;

public class ByCodeLoginBean {
    public String access_token;
}
