/*
 * Holds splash screen data: duration, picture url, link and text content.
 */
package cn.brivator.zhkzhx.bean;

public class SplashBean {

    public String duration;
    public String pictureUrl;
    public String startPageLink;
    public String content;

}
