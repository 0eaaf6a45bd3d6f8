/*
 * Name, code and infoType are fixed once by the constructor. The checked flag starts false and is
 * the only value that can change.
 */
package cn.brivator.zhkzhx.bean.data;

/**
 * 发布媒体顶部导航项：name 名称，code 二级导航的父 id（搜索值），infoType 通用值
 * checked 为本地单选状态
 */
public class DataNavigationBean {

    private String name;
    private String code;
    private String infoType;
    private boolean checked;

    public DataNavigationBean(String name, String code, String infoType) {
        this.name = name;
        this.code = code;
        this.infoType = infoType;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getInfoType() {
        return infoType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
