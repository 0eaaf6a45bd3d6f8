/*
 * Each construction builds a fresh list of AreaBean from the fixed AREAS table, one entry per row
 * and in the same order, so list index i always matches row i. Each row is read by position as
 * code, name and pinyin, and row 0 is the nationwide entry. getAreaBeanList hands out the mutable
 * list itself, so edits reach every holder of that instance. Other AreaListBean instances are not
 * affected, since each one rebuilds its own list.
 */
package cn.brivator.zhkzhx.bean.rank;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择列表：全国及各省级行政区
 * 顺序与 R.array.rank_area / rank_area_code / rank_area_pinyin 一致，地区下拉框的位置直接对应本列表下标
 * code 为地区编码（全国 001，各省为行政区划代码），pinyin 为地图页使用的地区名
 */
public class AreaListBean {

    /**
     * Every inner array must hold three strings in the order code, name, pinyin. The constructor
     * reads indices 0, 1 and 2 without checking length, so a shorter row throws
     * ArrayIndexOutOfBoundsException. The 35 rows give a list of 35 entries.
     */
    private static final String[][] AREAS = {
            {"001", "全国", "china"},
            {"110000", "北京", "beijing"},
            {"120000", "天津", "tianjin"},
            {"130000", "河北", "hebei"},
            {"140000", "山西", "shanxi"},
            {"150000", "内蒙古", "neimenggu"},
            {"210000", "辽宁", "liaoning"},
            {"220000", "吉林", "jilin"},
            {"230000", "黑龙江", "heilongjiang"},
            {"310000", "上海", "shanghai"},
            {"320000", "江苏", "jiangsu"},
            {"330000", "浙江", "zhejiang"},
            {"340000", "安徽", "anhui"},
            {"350000", "福建", "fujian"},
            {"360000", "江西", "jiangxi"},
            {"370000", "山东", "shandong"},
            {"410000", "河南", "henan"},
            {"420000", "湖北", "hubei"},
            {"430000", "湖南", "hunan"},
            {"440000", "广东", "guangdong"},
            {"450000", "广西", "guangxi"},
            {"460000", "海南", "hainan"},
            {"500000", "重庆", "chongqing"},
            {"510000", "四川", "sichuan"},
            {"520000", "贵州", "guizhou"},
            {"530000", "云南", "yunnan"},
            {"540000", "西藏", "xizang"},
            {"610000", "陕西", "shaanxi"},
            {"620000", "甘肃", "gansu"},
            {"630000", "青海", "qinghai"},
            {"640000", "宁夏", "ningxia"},
            {"650000", "新疆", "xinjiang"},
            {"710000", "台湾", "taiwan"},
            {"810000", "香港", "xianggang"},
            {"820000", "澳门", "aomen"}
    };

    private List<AreaBean> areaBeanList = new ArrayList<>();

    public AreaListBean() {
        for (String[] area : AREAS) {
            // Example: the second row becomes the entry at index 1 with code 110000 and pinyin
            // beijing.
            areaBeanList.add(new AreaBean(area[0], area[1], area[2]));
        }
    }

    public List<AreaBean> getAreaBeanList() {
        return areaBeanList;
    }

    public static class AreaBean {

        private String code;
        private String name;
        private String pinyin;

        public AreaBean(String code, String name, String pinyin) {
            this.code = code;
            this.name = name;
            this.pinyin = pinyin;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
