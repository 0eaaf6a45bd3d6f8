/*
 * Single callback that hands the implementing view a list of CommentBean entries.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.CommentBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface CommentView extends BaseView {
    void getCommentListSuccess(List<CommentBean> commentList);
}
