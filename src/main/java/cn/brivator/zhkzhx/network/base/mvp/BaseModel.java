/*
 * Gson fills the private fields from the response JSON; code, msg and data are exposed only
 * through getters.
 */
package cn.brivator.zhkzhx.network.base.mvp;

import java.io.Serializable;

/**
 * 服务端统一返回格式：{"code":200,"msg":"...","data":...}
 */
public class BaseModel<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
