/*
 * HashMap that drops any entry with a null key or value. putAll goes through put, so merged maps
 * are filtered the same way. For example, put("a", null) leaves the map unchanged and returns the
 * current value for "a".
 */
package com.calbedor.ta.proguard;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>ClassName: com.calbedor.ta.proguard.BaseSafeMap</p>
 * <p>Description: 上报数据的Map，忽略空键和空值</p>
 */
public class BaseSafeMap extends HashMap<String, Object> {

    @Override
    public Object put(String key, Object value) {
        if (key == null || value == null) {
            return get(key);
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ?> map) {
        if (map == null) {
            return;
        }
        for (Map.Entry<? extends String, ?> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
