/*
 * Holds a String-to-String map and a String-to-Object map behind plain getters and setters, so
 * both can travel as one Serializable object. Serializing fails if any non-null value in objectMap
 * is not serializable.
 */
package cn.brivator.zhkzhx.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * @className: SerializableHashMap
 * @packageName: cn.brivator.zhkzhx.utils
 */
public class SerializableHashMap implements Serializable {
    private HashMap<String, String> map;
    private HashMap<String, Object> objectMap;

    public HashMap<String, String> getMap() {
        return map;
    }

    public HashMap<String, Object> getObjectMap() {
        return objectMap;
    }

    public void setMap(HashMap<String, String> map) {
        this.map = map;
    }

    public void setObjectMap(HashMap<String, Object> objectMap) {
        this.objectMap = objectMap;
    }
}
