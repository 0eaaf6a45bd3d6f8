package com.calbedor.ta.entity;

/**
 * <p>ClassName: com.calbedor.ta.entity.TRSAccountEventType</p>
 * <p>Description: 用户账户事件类型</p>
 */
public enum TRSAccountEventType {
    /**
     * 登录（上报当前登录的账户）
     */
    LOGIN
}
