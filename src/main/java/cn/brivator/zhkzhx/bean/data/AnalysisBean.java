/*
 * Holds a list of entries, each with a key, a name, a string value and an int sortValue. The
 * nested class is Serializable too, so the whole list can be serialized.
 */
package cn.brivator.zhkzhx.bean.data;

import java.io.Serializable;
import java.util.List;

public class AnalysisBean implements Serializable{

    public List<ContentBean> content;

    public static class ContentBean implements Serializable{
        public String key;
        public String name;
        public int sortValue;
        public String value;
    }
}
