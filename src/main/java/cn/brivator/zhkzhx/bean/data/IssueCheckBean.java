/*
 * Holds a tree of nodes four levels deep. Every level has the same sixteen scalar fields plus a
 * sons list typed to the next level's class: the root holds SonsBeanXX, which holds SonsBeanX,
 * which holds SonsBean. The levels are separate classes, so a node from one level can't be
 * assigned to another, and code that walks the tree needs one loop per level. Int fields read 0
 * and String or List fields read null when they are not set.
 */
package cn.brivator.zhkzhx.bean.data;

import java.util.List;

public class IssueCheckBean {

    public int id;
    public String name;
    public String code;
    public String category;
    public String path;
    public int parentid;
    public String description;
    public int orderNum;
    public String type;
    public int openType;
    public int initType;
    public int isShow;
    public int pageTop;
    public String range;
    public int link;
    public int selected;
    /**
     * The first child level. For example, root.sons.get(0).sons.get(0).sons.get(0) is a SonsBean.
     */
    public List<SonsBeanXX> sons;

    public static class SonsBeanXX {

        public int id;
        public String name;
        public String code;
        public String category;
        public String path;
        public int parentid;
        public String description;
        public int orderNum;
        public String type;
        public int openType;
        public int initType;
        public int isShow;
        public int pageTop;
        public String range;
        public int link;
        public int selected;
        public List<SonsBeanX> sons;

        public static class SonsBeanX {

            public int id;
            public String name;
            public String code;
            public String category;
            public String path;
            public int parentid;
            public String description;
            public int orderNum;
            public String type;
            public int openType;
            public int initType;
            public int isShow;
            public int pageTop;
            public String range;
            public int link;
            public int selected;
            public List<SonsBean> sons;

            public static class SonsBean {

                public int id;
                public String name;
                public String code;
                public String category;
                public String path;
                public int parentid;
                public String description;
                public int orderNum;
                public String type;
                public int openType;
                public int initType;
                public int isShow;
                public int pageTop;
                public String range;
                public int link;
                public int selected;
                /**
                 * The deepest level has an untyped List, so any further children must be checked
                 * or cast before use.
                 */
                public List<?> sons;
            }
        }
    }
}
