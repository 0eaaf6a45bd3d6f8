package cn.brivator.zhkzhx.bean.rank;

import java.util.List;

/**
 * Pairs a list of date strings with a list of count records. Nothing here ties their lengths
 * together, so index-based reads should check both sizes.
 */
public class STDetailPubBean {

    public List<String> date;
    public List<ValueBean> value;

    public static class ValueBean {

        public int reportNum;
        public int originalNum;
        public int notOriginalNum;
        public int headlineReadings;
        public int shareLikes;
        public int forward;
    }

}
