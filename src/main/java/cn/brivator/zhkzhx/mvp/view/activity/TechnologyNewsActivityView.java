/*
 * Extends BaseView with one method handing an implementer a SubNewsBean of hot news.
 */
package cn.brivator.zhkzhx.mvp.view.activity;

import cn.brivator.zhkzhx.bean.mine.SubNewsBean;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;

/**
 * 技术资讯列表View
 */
public interface TechnologyNewsActivityView extends BaseView {

    void getHotNewsSuccess(SubNewsBean bean);
}
