/*
 * Base for fragments that pair a ViewBinding with a Presenter. onCreateView builds the binding,
 * then the presenter, then calls initView, so initView can use both; onDestroy detaches the
 * presenter. The loading, toast, error and error-code callbacks go to the hosting BaseActivity,
 * and most of them do nothing while getActivity() is null.
 */
package cn.brivator.zhkzhx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;
import cn.brivator.zhkzhx.ui.BaseActivity;

/**
 * Fragment 基类：与 BaseActivity 相同的结构，加载框和提示交给所在的 BaseActivity
 */
public abstract class BaseFragment<VB extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {

    protected VB binding;
    protected P mPresenter;

    protected abstract VB getViewBinding();

    protected abstract P createPresenter();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding();
        mPresenter = createPresenter();
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detaching clears the presenter's view and disposes its pending requests, so no
            // response reaches this fragment after it is destroyed.
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    private BaseActivity<?, ?> host() {
        // The cast requires the hosting activity to be a BaseActivity; any other host throws
        // ClassCastException.
        return (BaseActivity<?, ?>) getActivity();
    }

    public void showLoadingDialog(String msg) {
        host().showLoadingDialog(msg);
    }

    public void dissMissDialog() {
        if (getActivity() != null) {
            host().dissMissDialog();
        }
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            host().showToast(msg);
        }
    }

    @Override
    public void showError(String msg) {
        if (getActivity() != null) {
            host().showError(msg);
        }
    }

    @Override
    public void showLoading() {
        host().showLoading();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        if (getActivity() != null) {
            host().onErrorCode(model);
        }
    }
}
