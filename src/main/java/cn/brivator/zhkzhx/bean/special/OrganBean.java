package cn.brivator.zhkzhx.bean.special;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of organization entries. The class and its nested class are Serializable, with
 * primitive counters that read 0 when unset.
 */
public class OrganBean implements Serializable {

    public int totalElements;
    public int totalPages;
    public int size;
    public int number;
    public int numberOfElements;
    public List<ContentBean> content;

    /**
     * Within OrganBean this nested ContentBean shadows the package's top-level ContentBean.
     * userName, userNick, userTenantName and updateTime are Object and need type checks before
     * use.
     */
    public static class ContentBean implements Serializable {

        public int id;
        public String createTime;
        public String createUserid;
        public Object userName;
        public Object userNick;
        public Object userTenantName;
        public String orgName;
        public String areaCode;
        public String description;
        public String logoPath;
        public int orgType;
        public String url;
        public int peopleCount;
        public Object updateTime;
    }
}
