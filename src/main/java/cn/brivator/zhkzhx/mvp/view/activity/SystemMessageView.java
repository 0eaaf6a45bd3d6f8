/*
 * Extends BaseView with three methods: messages arrive as a List of MessageBean, while read-all
 * and delete each hand over a String.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.MessageBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

/**
 * 系统消息View
 */
public interface SystemMessageView extends BaseView {

    void getMsgListSuccess(List<MessageBean> beans);

    void readAllMsgSuccess(String s);

    void deleteMsgSuccess(String message);
}
