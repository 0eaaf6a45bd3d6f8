/*
 * Lists study items for one column page by page, with a theme filter. initView seeds the theme
 * list with an "all" entry, then asks the presenter for the themes and for page 1. The fields
 * columnId, studyName and current make up each news request, and type tells the shared success and
 * error callbacks whether the reply refreshes or appends. Pull-to-refresh, load-more and a theme
 * pick each reset or advance these fields before calling initNewsData, and a tapped item opens
 * StudyDetailActivity.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SpecialStudyAdapter;
import cn.brivator.zhkzhx.bean.special.StudyNewsBean;
import cn.brivator.zhkzhx.bean.special.StudyNewsDetailBean;
import cn.brivator.zhkzhx.bean.special.StudyThemeBean;
import cn.brivator.zhkzhx.databinding.ActivityStudyBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.StudyActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.StudyActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识列表
 */
public class StudyActivity extends BaseActivity<ActivityStudyBinding, StudyActivityPresenter> implements StudyActivityView, OnRefreshListener, OnLoadMoreListener, View.OnClickListener, SpecialStudyAdapter.OnItemClickListener {
    private SpecialStudyAdapter mAdapter;
    private String columnId = "";
    private String studyName = "";
    /**
     * One-based page number sent with each request; load-more raises it before asking, and
     * showError lowers it again when the load is reported as failed.
     */
    private int current = 1;
    private int type = 0;//0刷新  1 加载

    @Override
    protected ActivityStudyBinding getViewBinding() {
        return ActivityStudyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StudyActivityPresenter createPresenter() {
        return new StudyActivityPresenter(this);
    }

    @Override
    protected void initView() {
        columnId = getIntent().getStringExtra("columnId");
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        // This entry must be added before any theme reply arrives, because spinner position p is
        // later mapped to theme p - 1.
        themeList.add(getString(R.string.special_all_theme));
        mAdapter = new SpecialStudyAdapter(this);
        binding.studyList.setLayoutManager(new LinearLayoutManager(this));
        binding.studyList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.studyRefresh.setOnRefreshListener(this);
        binding.studyRefresh.setOnLoadMoreListener(this);
        binding.studyRefresh.setDisableContentWhenRefresh(true);
        binding.studyRefresh.setDisableContentWhenLoading(true);
        binding.studyRefresh.setEnableHeaderTranslationContent(true);
        binding.studyRefresh.setEnableFooterTranslationContent(true);
        binding.studyRefresh.setEnableNestedScroll(false);
        binding.studyBack.setOnClickListener(this);

        mPresenter.getStudyTemeData();
        initNewsData();
    }

    private void initNewsData() {
        // Only a refresh shows the blocking dialog; load-more relies on the refresh layout's
        // footer.
        if (type == 0) showLoadingDialog(getString(R.string.loading));
        mPresenter.getStudyNewsData(columnId, studyName, current);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.study_back) {
            finish();
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(StudyActivity.this, StudyDetailActivity.class);
        // Passes the item's sid under "sId" and the current column, the two extras
        // StudyDetailActivity reads to request the detail.
        intent.putExtra("sId", mAdapter.getData().get(position).sid);
        intent.putExtra("columnId", columnId);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        current = current + 1;
        initNewsData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        initNewsData();
    }

    @Override
    public void getStudyNewsSuccess(StudyNewsBean studyListBean) {

        dissMissDialog();
        // Compares the server's page count with the page just requested: with totalPages 3, pages
        // 1 and 2 keep loading enabled and page 3 turns it off; a totalPages of 0 also counts as
        // the last page.
        boolean lastPage = studyListBean.totalPages <= current;
        if (type == 0) {
            if (lastPage) {
                binding.studyRefresh.finishRefreshWithNoMoreData();
            } else {
                binding.studyRefresh.finishRefresh();
            }
            // A refresh replaces the adapter data; the load-more branch below appends instead.
            mAdapter.setData(studyListBean.content);
        } else {
            if (lastPage) {
                binding.studyRefresh.finishLoadMoreWithNoMoreData();
            } else {
                binding.studyRefresh.finishLoadMore();
            }
            mAdapter.addData(studyListBean.content);
        }

        // The empty view is decided from the adapter's whole list, so an empty extra page leaves
        // earlier items visible.
        if (mAdapter.getData().size() < 1) {
            binding.studyNoData.setVisibility(View.VISIBLE);
            binding.studyList.setVisibility(View.INVISIBLE);
        } else {
            binding.studyNoData.setVisibility(View.INVISIBLE);
            binding.studyList.setVisibility(View.VISIBLE);
        }
    }

    List<String> themeList = new ArrayList<>();

    @Override
    public void getStudyThemeSuccess(final List<StudyThemeBean> studyThemeListBean) {
        for (int i = 0; i < studyThemeListBean.size(); i++) {
            themeList.add(studyThemeListBean.get(i).key);
        }
        binding.studyTheme.setData(themeList);
        binding.studyTheme.setDefaultValue(themeList.get(0));
        binding.studyTheme.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 is the "all" entry and clears the filter; position 2 maps to
                // studyThemeListBean index 1, the second theme. Each pick restarts from page 1 as
                // a refresh.
                if (position == 0) {
                    studyName = "";
                } else {
                    studyName = studyThemeListBean.get(position - 1).key;
                }
                type = 0;
                current = 1;
                initNewsData();
            }
        });
    }

    /**
     * This screen requests no detail itself, so this callback, required by the shared view
     * interface, does nothing.
     */
    @Override
    public void getStudyNewsDetailSuccess(StudyNewsDetailBean studyNewsDetailBean) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (finishFailedLoad(binding.studyRefresh)) {
            // Steps the page back so that a retried load-more asks again for the page that failed.
            current = current - 1;
        }
    }


}
