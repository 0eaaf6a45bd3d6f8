/*
 * Gives every screen one lifecycle: subclasses supply a view binding, a presenter and an initView
 * step, and onCreate runs them in that order. Because this class implements BaseView, presenters
 * drive the loading dialog and the toasts through showLoading, hideLoading, showError and
 * onErrorCode. The dialog is built on first use. onDestroy closes it and detaches the presenter. A
 * static helper ends a failed pull-to-refresh or load-more.
 */
package cn.brivator.zhkzhx.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.databinding.DialogLoadingBinding;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.network.base.mvp.BasePresenter;
import cn.brivator.zhkzhx.network.base.mvp.BaseView;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.ToastUtil;

/**
 * 所有页面的基类：加载布局、创建 Presenter、调用 initView()，并提供加载框和提示
 */
public abstract class BaseActivity<VB extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected VB binding;
    protected P mPresenter;
    private Dialog loadingDialog;
    private DialogLoadingBinding loadingBinding;

    protected abstract VB getViewBinding();

    protected abstract P createPresenter();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView takes its root. The presenter is created
        // before initView because subclasses use mPresenter there, as GuideActivity does to start
        // its request.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        mPresenter = createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the activity goes keeps its window from outliving the
        // activity.
        dissMissDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public void showLoadingDialog(String msg) {
        // A finishing activity gets no dialog, since showing a window on one that is going away
        // can fail.
        if (isFinishing()) {
            return;
        }
        // Built once and reused, so later calls only change the message text. Touches outside do
        // not close it, though the back key still can, because a Dialog stays cancelable by
        // default.
        if (loadingDialog == null) {
            loadingBinding = DialogLoadingBinding.inflate(getLayoutInflater());
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(loadingBinding.getRoot());
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingBinding.tvText.setText(msg);
        loadingDialog.show();
    }

    public void dissMissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtil.getToast(this, msg).show();
    }

    public void showLongToast(String msg) {
        ToastUtil.getlongToast(this, msg).show();
    }

    @Override
    public void showError(String msg) {
        dissMissDialog();
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void onErrorCode(BaseModel model) {
        LogUtils.i("code:" + model.getCode() + " msg:" + model.getMsg());
        // 服务端拒绝时（密码错误、验证码错误等）关闭加载框并显示服务端的提示
        dissMissDialog();
        // A null or empty server message still closes the dialog but shows no toast.
        if (!TextUtils.isEmpty(model.getMsg())) {
            showToast(model.getMsg());
        }
    }

    /**
     * Ends the pending refresh or load-more of a list whose request failed. Returns true when it was
     * a load-more, so that the caller gives back the page it had advanced.
     */
    public static boolean finishFailedLoad(RefreshLayout refreshLayout) {
        // Example: a list that advanced its page from 2 to 3 to load more gets true here and sets
        // the page back to 2. A failed pull-to-refresh returns false and leaves the page as it is.
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
            return true;
        }
        refreshLayout.finishRefresh(false);
        return false;
    }
}
