/*
 * Eight callbacks: detail and status come as beans, and four replies (like, collect, comment,
 * addNewsSee) come as raw BaseModel, with like and collect also carrying a type string.
 * downloadZip receives a file path and getExamineTextSuccess an ExamineBean list.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.bean.project.NewsDetailBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

public interface NewsDetailView extends BaseView {
    void getNewsDetailSuccess(NewsDetailBean detailBean);

    void getNewsStatusSuccess(NewsDetailInfoBean infoBean);

    void likeStatus(BaseModel modelData, String type);

    void collectStatus(BaseModel modelData, String type);

    void commentNews(BaseModel modelData);

    void downloadZip(String filePath);

    void getExamineTextSuccess(List<ExamineBean> examineList);

    void addNewsSeeSuccess(BaseModel modelData);
}
