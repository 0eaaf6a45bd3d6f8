package com.calbedor.ta.entity;

/**
 * <p>ClassName: com.calbedor.ta.entity.TRSLaunchMode</p>
 * <p>Description: App启动方式，以序号（ordinal）上报，常量顺序不可调整</p>
 */
public enum TRSLaunchMode {
    /**
     * 正常启动
     */
    DEFAULT,
    /**
     * 在后台超过30秒后回到前台
     */
    FROM_BACKGROUND
}
