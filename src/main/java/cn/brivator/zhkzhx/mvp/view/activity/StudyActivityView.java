/*
 * Extends BaseView with three methods that hand an implementer a list of StudyThemeBean, a
 * StudyNewsBean and a StudyNewsDetailBean.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsDetailBean;
import cn.brivator.zhkzhx.bean.special.StudyThemeBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

import java.util.List;

/**
 * 技术界突出贡献人物学习内容页面
 */
public interface StudyActivityView extends BaseView {
    /**
     * Themes arrive as a plain List, not a wrapper bean.
     */
    void getStudyThemeSuccess(List<StudyThemeBean> studyThemeBeans);
    void getStudyNewsSuccess(StudyNewsBean studyNewsBean);
    void getStudyNewsDetailSuccess(StudyNewsDetailBean studyNewsDetailBean);
}
