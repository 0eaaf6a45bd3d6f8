package com.calbedor.ta.proguard;

import com.calbedor.ta.entity.TRSAppEvent;

/**
 * <p>ClassName: com.calbedor.ta.proguard.LifecycleEventListener</p>
 * <p>Description: 接收 {@link PVManager} 产生的生命周期事件</p>
 */
public interface LifecycleEventListener {

    void onEvent(TRSAppEvent event);
}
