/*
 * Shows one organ's details and a paged two-column grid of its experts for the id passed in the
 * intent. Each initData call sends two requests with the same id, one for the expert page at
 * current and one for the organ detail, so the detail is fetched again on every refresh and
 * load-more. The two answers arrive separately in getOrganDetailSuccess and getOrganExpertSuccess,
 * and both dismiss the loading dialog. type and current work as on the list screens: type 0 at
 * page 0 replaces the grid, and type 1 appends the next page.
 */
package cn.brivator.zhkzhx.ui.special;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.OrganDetailAdapter;
import cn.brivator.zhkzhx.bean.special.OrganDetailBean;
import cn.brivator.zhkzhx.bean.special.OrganExpertBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.ActivityOrganDetailBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.OrganDetailActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.OrganDetailActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class OrganDetailActivity extends BaseActivity<ActivityOrganDetailBinding, OrganDetailActivityPresenter> implements OrganDetailActivityView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Holds the expert grid. setData replaces its items on a refresh, and addData appends on a
     * load-more.
     */
    OrganDetailAdapter mAdapter;
    /**
     * Zero-based expert page sent to getOrganExpertList.
     */
    private int current = 0;
    private int type = 0;
    /**
     * Set from the "id" extra in initView and sent unchanged with both requests.
     */
    private String id = "";

    @Override
    protected ActivityOrganDetailBinding getViewBinding() {
        return ActivityOrganDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrganDetailActivityPresenter createPresenter() {
        return new OrganDetailActivityPresenter(this);
    }

    @Override
    protected void initView() {
        // Read before initData runs, because both requests need it.
        id = getIntent().getStringExtra("id");
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.organDetailBack.setOnClickListener(this);
        // Experts are laid out two per row.
        binding.organDetailRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new OrganDetailAdapter(this);
        binding.organDetailRecycle.setAdapter(mAdapter);
        binding.organRefresh.setOnRefreshListener(this);
        binding.organRefresh.setOnLoadMoreListener(this);
        binding.organRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.organRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.organRefresh.setEnableHeaderTranslationContent(true);//是否拉动Header的时候挤压Content
        binding.organRefresh.setEnableFooterTranslationContent(true);//是否拉动Footer的时候挤压Content
        binding.organRefresh.setEnableNestedScroll(false);
        initData();
    }

    private void initData() {
        // The dialog opens only for first-page loads. A load-more relies on the refresh footer
        // instead.
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        mPresenter.getOrganExpertList(id, current);
        mPresenter.getOrganDetail(id);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.organ_detail_back) {
            finish();
        }
    }

    @Override
    public void getOrganDetailSuccess(OrganDetailBean bean) {
        dissMissDialog();
        // A logo path starting with "group" gets Constant.IMG_SERVER put in front of it, and any
        // other path is used as given.
        GlidePackLoader.getInstance().displayRoundImageInside(this, bean.logoPath.startsWith("group") ? Constant.IMG_SERVER + bean.logoPath : bean.logoPath, binding.organDetailLogo, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        binding.organDetailName.setText(bean.orgName);
        binding.organDetailLocation.setText(getString(R.string.order_organ_location) + bean.areaCode);
        binding.organDetailUrl.setText(getString(R.string.order_organ_website) + bean.url);
        // orgType 1 shows the organ label. Every other value, including 0, shows the school label.
        binding.organDetailType.setText(getString(R.string.order_organ_type) + getString((bean.orgType == 1) ? R.string.order_organ_type_organ : R.string.order_organ_type_school));
        binding.organDetailTime.setText(getString(R.string.order_people_time) + bean.createTime);
        binding.organDetailDesc.setText(bean.description);
    }

    @Override
    public void getOrganExpertSuccess(OrganExpertBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.organRefresh.finishRefresh();
            mAdapter.setData(bean.content);
        } else {
            binding.organRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // Load-more also stops when a page comes back empty, not only when current, which is
        // zero-based, reaches the last page.
        if (bean.totalPages <= current + 1 || bean.content.size() == 0) {
            binding.organRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
        // The count is the organ's total number of experts.
        binding.organDetailPeople.setText(getString(R.string.order_organ_expert) + bean.totalElements + getString(R.string.order_organ_expert_unit));
    }

    @Override
    public void showError(String m) {
        super.showError(m);
        // An exact match on this message closes the screen. finish does not return, so the page
        // rollback below still runs.
        if (m.equals("用户对当前数据无权限")) {
            finish();
        }
        // Stepping back lets the next load-more retry the failed expert page.
        if (finishFailedLoad(binding.organRefresh)) {
            current = current - 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        // Raised before the request so getOrganExpertList receives the next page.
        current = current + 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts the experts again from page 0 and also refetches the detail, because initData
        // always sends both requests.
        type = 0;
        current = 0;
        initData();
    }
}
