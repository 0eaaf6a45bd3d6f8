/*
 * Collects extras for TARecorder.onPageEnd. build() returns a fresh copy each time, and a null
 * page type is dropped when the recorder merges the extras into a BaseSafeMap.
 */
package com.calbedor.ta.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>ClassName: com.calbedor.ta.entity.TRSExtrasBuilder</p>
 * <p>Description: 页面事件附加参数</p>
 */
public class TRSExtrasBuilder {

    private final Map<String, Object> extras = new HashMap<>();

    /**
     * 页面类型
     */
    public TRSExtrasBuilder pageType(String pageType) {
        extras.put("se_pageType", pageType);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(extras);
    }
}
