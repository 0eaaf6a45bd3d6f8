/*
 * Binds the examine fragment's view to BasePresenter and adds no requests of its own.
 */
package cn.brivator.zhkzhx.mvp.presenter.fragment;

import cn.brivator.zhkzhx.mvp.view.fragment.ExamineFragmentView;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;

public class ExamineFragmentPresenter extends BasePresenter<ExamineFragmentView> {

    public ExamineFragmentPresenter(ExamineFragmentView baseView) {
        super(baseView);
    }
}
