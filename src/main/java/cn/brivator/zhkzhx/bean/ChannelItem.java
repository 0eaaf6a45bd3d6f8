/*
 * Serializable record of one channel with the same five values that ChannelDao writes into the
 * channel table. The fields are boxed Integers, so an item made with the no-argument constructor
 * holds nulls until its setters run, while the five-argument constructor fills every field from
 * primitive ints.
 */
package cn.brivator.zhkzhx.bean;

import java.io.Serializable;

/**
 * 媒体频道项：频道表 channel 中的一行
 * selected 为 1 表示用户频道，0 表示其他频道；orderId 为所在列表中的顺序
 */
public class ChannelItem implements Serializable {

    private Integer id;
    private String name;
    private Integer orderId;
    private Integer selected;
    private Integer newItem;

    public ChannelItem() {
    }

    public ChannelItem(int id, String name, int orderId, int selected, int newItem) {
        this.id = id;
        this.name = name;
        this.orderId = orderId;
        this.selected = selected;
        this.newItem = newItem;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public Integer getNewItem() {
        return newItem;
    }

    public void setNewItem(Integer newItem) {
        this.newItem = newItem;
    }
}
