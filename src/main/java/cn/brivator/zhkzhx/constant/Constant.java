/*
 * Holds server base addresses read once from system properties when the class loads, plus paging
 * and timeout numbers.
 */
package cn.brivator.zhkzhx.constant;

/**
 * 常量。服务器地址是设置项（系统属性 zhkzhx.api.server / zhkzhx.img.server），以 "/" 结尾。
 */
public final class Constant {

    public static final String API_SERVER = System.getProperty("zhkzhx.api.server", "http://localhost:8080/");
    /**
     * Falls back to API_SERVER, so when the image property is unset both addresses are the same.
     */
    public static final String IMG_SERVER = System.getProperty("zhkzhx.img.server", API_SERVER);

    public static final int PAGESIZE = 10;
    public static final int PAGESTART = 1;

    public static final long CONNECT_TIME = 30;
    public static final long WRITE_TIME = 30;
    public static final long READ_TIME = 30;
}
