/*
 * Two callbacks: one signals submitted feedback, the other delivers the uploaded file ids.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface FeedBackView extends BaseView {
    void feedbackSuccess();

    void uploadSuccess(List<Integer> fileIds);
}
