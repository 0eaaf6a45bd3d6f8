/*
 * A mutable holder of four string properties reached only through getter and setter pairs. The
 * setters store the argument as given, null included.
 */
package cn.brivator.zhkzhx.bean.special;

/**
 * Other beans in this package nest their own ContentBean classes, and inside them the simple name
 * resolves to the nested class, so this top-level one must be written fully qualified there.
 */
public class ContentBean {

    private String medium;
    private String navId;
    private String navIdName;
    private String infoType;

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getNavId() {
        return navId;
    }

    public void setNavId(String navId) {
        this.navId = navId;
    }

    public String getNavIdName() {
        return navIdName;
    }

    public void setNavIdName(String navIdName) {
        this.navIdName = navIdName;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

}
