/*
 * Turns parallel string lists into bracketed, JavaScript-style array literals for chart code:
 * plain values, quoted labels, and { value:..., name:'...' } objects. The word-cloud and map
 * builders share two static TreeMaps. Each builder clears its map and refills it from the lists,
 * so output order follows the map's key order rather than list order. Every builder logs its
 * result before returning it.
 */
package cn.brivator.zhkzhx.utils;

import android.util.Log;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 图表数据格式化工具类
 */

public class ToolsColour {

    /**
     * Keys are area names sorted in descending string order, so "B" is emitted before "A". A
     * repeated key keeps only one value.
     */
    static TreeMap<String, String> treeMap = new TreeMap<String, String>(new Comparator<String>() {

        public int compare(String obj1, String obj2) {
            // 降序排序
            return obj2.compareTo(obj1);
        }
    });

    /**
     * Uses natural ascending key order and is filled by sortWordValue for the word cloud.
     */
    static TreeMap<String, String> wordMap = new TreeMap<String, String>();



    /**
     * Joins the values with commas and no quotes, so ["3","7"] becomes [3,7]; an empty list gives
     * [].
     */
    public static String setDataLine(ArrayList<String> dataList) {
        String data = "";

        for (int i = 0; i < dataList.size(); i++) {
            if (i == dataList.size() - 1) {
                data += dataList.get(i);
            } else {
                data += dataList.get(i) + ",";
            }
        }
        Log.e("DataLine","["+data.toString()+"]");
        return "["+data+"]";

    }

    public static String setDateLine(ArrayList<String> dataList){

        String dates = "";

        for (int i = 0; i < dataList.size(); i++) {

            String  dataItem ;

            // Only the text between the first and second underscore is kept, so "x_Mon" becomes
            // 'Mon' and "a_b_c" becomes 'b'.
            if (dataList.get(i).contains("_")) {
                dataItem = "'" + dataList.get(i).split("_")[1] + "'";
            } else {
                dataItem = "'" + dataList.get(i) + "'";
            }

            if (i == dataList.size() - 1) {
                dates += dataItem;
            } else {
                dates += dataItem + ",";
            }
        }

        Log.e("DateLine","["+dates.toString()+"]");
        return "["+dates+"]";
    }

    public static String setData_word_cloud(ArrayList<String> dataList1,ArrayList<String> dataList2){

        wordMap.clear();
        sortWordValue(dataList1, dataList2);

        String data = "";

        // Entries come out sorted by name, ascending, and each becomes { value:5,name:'tag'} with
        // the value unquoted.
        Set<Map.Entry<String, String>> set = wordMap.entrySet();
        for (Map.Entry<String, String> mapentry1 : set) {

            String dataItem = "{" + " value:" + mapentry1.getValue() + ",name:'"
                    + mapentry1.getKey() + "'" + "}";

            data+=dataItem+",";

        }

        // Drops the trailing comma; when the map is empty nothing is cut and the result is [].
        if(data.length() > 0){
            data = data.substring(0,data.lastIndexOf(","));
        }

        Log.e("word_cloud","["+data+"]");

        return "["+data+"]";
    }

    /**
     * Uses the same object format as the word cloud, but pairs are ordered by area name,
     * descending.
     */
    public static  String setData_map(ArrayList<String> valueList,ArrayList<String> area){

        treeMap.clear();
        sortValue(valueList, area);

        String result = "";

        Set keySet = treeMap.keySet();
        for (Object mapentry : keySet) {
            String value = treeMap.get(mapentry);
            String area_name = (String) mapentry;
            String dataItem = "{" + " value:" + value + ",name:'"
                    + area_name + "'" + "}";

            result+=dataItem+",";
        }

        if(result.length() > 0){
            result = result.substring(0,result.lastIndexOf(","));
        }

        Log.e("map","["+result+"]");
        return "["+result+"]";

    }

    /**
     * Works like setData_map, but the printed name is cut to the part after the first underscore
     * while ordering still uses the full key, so "02_X" sorts before "01_Y" and prints as 'X'.
     */
    public static String setPData_map(ArrayList<String> valueList,ArrayList<String> area){
        treeMap.clear();
        sortValue(valueList, area);
        Log.e("map","treeMap.size====="+treeMap.size());
        String result = "";

        Set<String> keySet = treeMap.keySet();
        for (String mapentry : keySet) {
            String value = treeMap.get(mapentry);
            String area_name = (String) mapentry;
            String dataItem;
            if (area_name.contains("_")) {
                LogUtils.i("=============="+area_name.split("_")[1]);
                dataItem = "{" + " value:" + value + ",name:'"
                        + area_name.split("_")[1] + "'" + "}";
            } else {
                dataItem = "{" + " value:" + value + ",name:'"
                        + area_name + "'" + "}";
            }
            result+=dataItem+",";
        }

        if(result.length() > 0){
            result = result.substring(0,result.lastIndexOf(","));
        }

        Log.e("map","["+result+"]");

        return "["+result+"]";
    }

    private static void sortValue(ArrayList<String> value,
                                  ArrayList<String> area) {
        // Walks backwards, so for a repeated area the value at the lowest index is put last and
        // kept: areas [A,A] with values [1,2] leave A=1. The area list must have at least as many
        // items as the value list.
        for (int i = value.size() - 1; i >= 0; i--) {
            treeMap.put(area.get(i), value.get(i));
        }
    }

    private static void sortWordValue(ArrayList<String> value,
                                      ArrayList<String> area) {
        // Walks forwards, so a repeated name keeps the value from its last occurrence.
        for (int i = 0; i < value.size(); i++) {
            wordMap.put(area.get(i), value.get(i));
        }

    }

}
