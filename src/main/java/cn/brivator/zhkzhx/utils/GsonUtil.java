package cn.brivator.zhkzhx.utils;

import com.google.gson.Gson;

/**
 * 描述：Gson 解析工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * json 字符串转为对象，json 为 null 或空时返回 null
     */
    public static <T> T stringToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
