/*
 * Holds one page of content entries with the counters totalPages, totalElements, size, number and
 * numberOfElements. The page class and its entry class both implement Serializable, as Java
 * serialization needs for the list elements as well as for the outer object.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MineSubBean implements Serializable {


    /**
     * content : [{"syAbstract":"","title":"","recid":"","docCount":0,"uid":"","authors":"","mediaUnitName":"","siteName":"","srcName":"","logo":"","original":"","pictures":"","pubTime":"","docId":""}]
     * totalPages : 0
     * totalElements : 0
     * size : 0
     * number : 0
     * numberOfElements : 0
     */

    public int totalPages;
    public int totalElements;
    public int size;
    public int number;

    public int numberOfElements;
    public List<ContentBean> content;

    /**
     * Must stay Serializable, because serializing a MineSubBean also writes every list element and
     * throws NotSerializableException if any element can't be serialized.
     */
    public static class ContentBean implements Serializable {
        /**
         * syAbstract :
         * title :
         * recid :
         * docCount : 0
         * uid :
         * authors :
         * mediaUnitName :
         * siteName :
         * srcName :
         * logo :
         * original :
         * pictures :
         * pubTime :
         * docId :
         */

        public String syAbstract;
        public String title;
        public String recid;
        /**
         * The only numeric entry field, so it reads 0 when not set, while the String fields read
         * null.
         */
        public int docCount;
        public String uid;
        public String authors;
        public String mediaUnitName;
        public String siteName;
        public String srcName;
        public String logo;
        public String original;
        public String pictures;
        public String pubTime;
        public String docId;
    }
}
