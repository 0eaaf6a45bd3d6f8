/*
 * Models one page of terms: page counters and flags at the top, sort and pageable details in
 * nested classes, and the terms themselves in content, all as boxed fields that can be null.
 */
package cn.brivator.zhkzhx.bean.project;

import java.util.List;

public class ProjectTermBean {

    public Integer totalElements;
    public Integer totalPages;
    /**
     * Boolean fields may be null when unset, so writing if (last) throws on unboxing unless null
     * is checked first.
     */
    public Boolean last;
    public Integer size;
    public Integer number;
    public SortBeanX sort;
    public Boolean first;
    public Integer numberOfElements;
    public PageableBean pageable;
    public List<ContentBean> content;


    /**
     * Separate from PageableBean.SortBean despite having the same two fields, so a value of one
     * type cannot be assigned to the other.
     */
    public static class SortBeanX {

        public Boolean sorted;
        public Boolean unsorted;
    }

    public static class PageableBean {

        public SortBean sort;
        public Integer pageNumber;
        public Integer pageSize;
        public Integer offset;
        public Boolean paged;
        public Boolean unpaged;

        public static class SortBean {

            public Boolean sorted;
            public Boolean unsorted;
        }
    }

    public static class ContentBean {

        public Integer id;
        public String columnId;
        public String name;
        public Integer status;
    }
}
