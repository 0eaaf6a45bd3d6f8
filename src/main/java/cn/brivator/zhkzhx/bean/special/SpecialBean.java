package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;

/**
 * One library's fields, Serializable with no nested types. libId and tenantId default to 0 when
 * unset.
 */
public class SpecialBean implements Serializable {

    public int libId;
    public String libName;
    public String description;
    public String logoPath;
    public int libraryType;
    public int tenantId;
    public String code;
    public String url;
}
