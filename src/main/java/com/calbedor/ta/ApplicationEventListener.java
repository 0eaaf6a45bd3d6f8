package com.calbedor.ta;

import android.app.Activity;

import com.calbedor.ta.entity.TRSAppEvent;

/**
 * <p>ClassName: com.calbedor.ta.ApplicationEventListener</p>
 * <p>Description: 生命周期事件上报前的回调，集成方可借此改写事件</p>
 */
public interface ApplicationEventListener {

    /**
     * @param activity 触发事件的页面
     * @param event    SDK生成的事件
     * @return 要上报的事件
     */
    TRSAppEvent onEvent(Activity activity, TRSAppEvent event);
}
