package cn.brivator.zhkzhx.bean.rank;

import java.util.List;

/**
 * Pairs a list of date strings with a list of reading counts and a double index. Nothing here
 * keeps the two list lengths equal.
 */
public class STDetailWechatTrendBean {

    public List<String> date;
    public List<ValueBean> value;

    public static class ValueBean {

        public int reading;
        public int praise;
        public int headlineReadings;
        public double listCeiIndex;
        public int reprints;
    }
}
