/*
 * Account passed to TARecorder's account event. The uid is fixed at construction and the name is
 * set by chaining; a null in either is reported as an empty string.
 */
package com.calbedor.ta.entity;

/**
 * <p>ClassName: com.calbedor.ta.entity.TRSUserAccount</p>
 * <p>Description: 集成方的用户账户</p>
 */
public class TRSUserAccount {

    private final String uid;
    private String name;

    public TRSUserAccount(String uid) {
        this.uid = uid;
    }

    public TRSUserAccount name(String name) {
        this.name = name;
        return this;
    }

    public String uid() {
        return uid;
    }

    public String name() {
        return name;
    }
}
