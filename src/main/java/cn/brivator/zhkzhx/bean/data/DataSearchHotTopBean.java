package cn.brivator.zhkzhx.bean.data;

import java.util.List;

public class DataSearchHotTopBean {


    /**
     * content : [{"id":0,"orderNum":0,"searchNum":0,"searchWord":""}]
     * first : true
     * last : true
     * number : 0
     * numberOfElements : 0
     * pageable : {"offset":0,"pageNumber":0,"pageSize":0,"paged":true,"sort":{"sorted":true,"unsorted":true},"unpaged":true}
     * size : 0
     * sort : {"sorted":true,"unsorted":true}
     * totalElements : 0
     * totalPages : 0
     */

    public Boolean first;
    /**
     * All paging fields are boxed, so each may be null; unbox only after a null check.
     */
    public Boolean last;
    public Integer number;
    public Integer numberOfElements;
    /**
     * PageableBean has its own nested SortBean, a different type from the top-level SortBean
     * below.
     */
    public PageableBean pageable;
    public Integer size;
    public SortBean sort;
    public Integer totalElements;
    public Integer totalPages;
    public List<ContentBean> content;

    public static class PageableBean {
        /**
         * offset : 0
         * pageNumber : 0
         * pageSize : 0
         * paged : true
         * sort : {"sorted":true,"unsorted":true}
         * unpaged : true
         */

        public Integer offset;
        public Integer pageNumber;
        public Integer pageSize;
        public Boolean paged;
        public SortBean sort;
        public Boolean unpaged;

        /**
         * Same fields as the outer SortBean but a separate class; neither can be assigned to the
         * other.
         */
        public static class SortBean {
            /**
             * sorted : true
             * unsorted : true
             */

            public Boolean sorted;
            public Boolean unsorted;
        }
    }

    public static class SortBean {
        /**
         * sorted : true
         * unsorted : true
         */

        public Boolean sorted;
        public Boolean unsorted;
    }

    public static class ContentBean {
        /**
         * id : 0
         * orderNum : 0
         * searchNum : 0
         * searchWord :
         */

        public Integer id;
        public Integer orderNum;
        /**
         * searchNum is Integer and may be null, unlike the primitive counters in other beans.
         */
        public Integer searchNum;
        public String searchWord;
    }
}
