/*
 * Static entry point that forwards to GlobalFactory. init starts collection, getRecorder always
 * returns the same shared recorder, and setDebuggable sets the logging flag directly.
 */
package com.calbedor.ta;

import android.content.Context;

import com.calbedor.ta.proguard.GlobalFactory;
import com.calbedor.ta.proguard.TARecorder;
import com.calbedor.ta.proguard.utils.Logger;

/**
 * <p>ClassName: com.calbedor.ta.TAController</p>
 * <p>Description: SDK入口：初始化、调试开关、事件记录器</p>
 */
public class TAController {

    private TAController() {
    }

    /**
     * 初始化SDK，之后才开始采集和上报（在用户同意隐私政策后调用）
     */
    public static void init(Context context, TAConfigure configure) {
        GlobalFactory.init(context, configure);
    }

    public static void setDebuggable(boolean debuggable) {
        // A successful init later resets this flag from configure.debugable().
        Logger.setDebuggable(debuggable);
    }

    /**
     * 初始化之前取得的记录器不记录任何事件
     */
    public static TARecorder getRecorder() {
        return GlobalFactory.getRecorder();
    }
}
