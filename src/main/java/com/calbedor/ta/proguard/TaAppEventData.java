/*
 * Copies one TRSAppEvent into map entries under short keys and tags every event with e_type
 * "bas_sdk_event". The put and putAll overrides only pass their arguments to BaseSafeMap.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.proguard.utils.Utils;

import java.util.Map;

/**
 * <p>ClassName: com.calbedor.ta.proguard.TaAppEventData</p>
 * <p>Description: sdk定义的bas_sdk_event事件类型数据</p>
 */
public class TaAppEventData extends BaseSafeMap {

    public TaAppEventData(TRSAppEvent appEvent) {
        put("pv", appEvent.session());
        put("vt", Utils.formatTaTime(appEvent.vt()));
        put("e_key", appEvent.type());
        put("e_type", "bas_sdk_event");
        // se_ost holds the enum's ordinal, so it is left out when the event has no launch mode,
        // and its value shifts if the enum constants are reordered.
        if (appEvent.launchMode() != null) {
            put("se_ost", appEvent.launchMode().ordinal());
        }
        put("e_dur", appEvent.dur());
        put("vc", appEvent.activityName());
    }


    @Override
    public void putAll(Map<? extends String, ?> map) {
        super.putAll(map);
    }

    @Override
    public Object put(String key, Object value) {
        return super.put(key, value);
    }
}
