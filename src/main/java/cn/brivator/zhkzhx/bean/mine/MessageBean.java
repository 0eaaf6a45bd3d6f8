/*
 * Holds one message's int id, its content, status and type, its time strings and its related ids.
 * It is Serializable, so it can go through Java object serialization.
 */
package cn.brivator.zhkzhx.bean.mine;

import java.io.Serializable;

/**
 * @Description:消息实体类
 */
public class MessageBean implements Serializable {
    /**
     * content : 内容
     * status : 状态
     * type : 类型
     */
    public int id;
    public String content;
    public String createTime;
    public String dataId;
    public String status;
    public String type;
    public String updateTime;
    public String userId;
}
