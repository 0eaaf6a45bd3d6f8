/*
 * Holds one page of area records as public fields with no behavior: the counters describe the
 * page, and content carries the areas with their names and coordinates.
 */
package cn.brivator.zhkzhx.bean.project;

import java.util.List;

public class AreaListBean {

    public Integer totalElements;
    public Integer totalPages;
    public Integer size;
    public Integer number;
    public Integer numberOfElements;
    public List<ContentBean> content;


    public static class ContentBean {

        public String id;
        public String name;
        public String isSon;
        public String areaType;
        public String fullName;
        /**
         * latitude and longitude are strings, so numeric use needs parsing that copes with null or
         * non-numeric text.
         */
        public String latitude;
        public String longitude;
    }
}
