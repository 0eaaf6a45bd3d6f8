package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;

/**
 * A serializable key paired with an Integer value that may be null.
 */
public class StudyThemeBean implements Serializable {

    public String key;
    public Integer value;
}
