/*
 * Holds a single download address string, null until setFileUrl stores one.
 */
package cn.brivator.zhkzhx.bean;

/**
 * 首页信息：fileUrl 为底部导航栏资源包（含 bottom.json 及图标）的下载地址
 */
public class HomeInfoBean {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
