/*
 * Lists project categories page by page and lets the user pick one by tapping it and type an
 * optional keyword, then opens ProjectSearchResultActivity for the chosen category. The first
 * successful response preselects its first entry, so groupId and title are set even before any
 * tap; later taps overwrite them in OnItemClick. The search button and the Enter key each build
 * the same Intent from the edit text plus groupId and title, so a change to these extras must be
 * made in both places. Paging uses current and type: refresh resets them, load-more advances them,
 * and the response either replaces or appends.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectSearchAdapter;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.databinding.ActivityProjectSearchBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectSearchPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.FeatureRetrievalView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 项目
 *
 */
public class ProjectSearchActivity extends BaseActivity<ActivityProjectSearchBinding, ProjectSearchPresenter> implements FeatureRetrievalView, View.OnClickListener, ProjectSearchAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private ProjectSearchAdapter mAdapter;
    private int current = 1;
    private int type = 0;
    /**
     * Id and name of the selected category, kept as strings. They stay empty until a non-empty
     * first response or a tap sets them.
     */
    private String groupId = "";
    private String title = "";
    /**
     * True only until the first successful response is handled, which limits the automatic
     * selection of the first entry to that response.
     */
    private boolean isInit = true;

    @Override
    protected ActivityProjectSearchBinding getViewBinding() {
        return ActivityProjectSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectSearchPresenter createPresenter() {
        return new ProjectSearchPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(ProjectSearchActivity.this, getResources().getColor(R.color.common_bg_color), false);
        binding.retrieveList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectSearchAdapter(this);
        binding.retrieveList.setAdapter(mAdapter);
        binding.retrieveRefresh.setOnRefreshListener(this);
        binding.retrieveRefresh.setOnLoadMoreListener(this);
        binding.retrieveRefresh.setDisableContentWhenRefresh(true);
        binding.retrieveRefresh.setDisableContentWhenLoading(true);
        binding.retrieveRefresh.setEnableHeaderTranslationContent(true);
        binding.retrieveRefresh.setEnableFooterTranslationContent(true);
        binding.retrieveRefresh.setEnableNestedScroll(false);
        mAdapter.setOnItemClickListener(this);
        binding.retrieveBack.setOnClickListener(this);
        binding.retrieveClear.setOnClickListener(this);
        binding.retrieveSearch.setOnClickListener(this);
        binding.retrieveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field holds text, and is hidden again
                // once the text is emptied by hand or by the clear button.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.retrieveClear.setVisibility(View.GONE);
                } else {
                    binding.retrieveClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.retrieveEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Each key press sends a down and an up event; acting only on ACTION_DOWN launches
                // the result screen once per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyBoardUtils.closeKeyboard(binding.retrieveEdit);
                    Intent intent = new Intent(ProjectSearchActivity.this, ProjectSearchResultActivity.class);
                    // With no typed text, the selected category name becomes the result screen's
                    // title; otherwise the typed text does. folderName always carries the raw
                    // text, which may be empty.
                    if (TextUtils.isEmpty(binding.retrieveEdit.getText().toString())) {
                        intent.putExtra("title", title);
                    } else {
                        intent.putExtra("title", binding.retrieveEdit.getText().toString());
                    }
                    intent.putExtra("folderName", binding.retrieveEdit.getText().toString());
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }
                // Returning false leaves the event unconsumed, so the default handling of the key
                // still runs.
                return false;
            }
        });
        initData();
    }

    private void initData() {
        // The loading dialog appears only for the first load and for refreshes.
        if (type == 0) showLoadingDialog(getString(R.string.loading));
        // Only the page number is sent, so the category list does not depend on the typed text.
        mPresenter.getCategoryData(current);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retrieve_back:
                finish();
                break;
            case R.id.retrieve_clear:
                // Setting empty text fires afterTextChanged, which hides this clear button.
                binding.retrieveEdit.setText("");
                break;
            case R.id.retrieve_search:
                Intent intent = new Intent(ProjectSearchActivity.this, ProjectSearchResultActivity.class);
                if (TextUtils.isEmpty(binding.retrieveEdit.getText().toString())) {
                    intent.putExtra("title", title);
                } else {
                    intent.putExtra("title", binding.retrieveEdit.getText().toString());
                }
                intent.putExtra("folderName", binding.retrieveEdit.getText().toString());
                intent.putExtra("groupId", groupId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        LogUtils.i("==============" + mAdapter.getData().get(position).getId());
        // The tap only records the selection; nothing is launched until a search is triggered. The
        // + "" turns the id and the name into Strings.
        groupId = mAdapter.getData().get(position).getId() + "";
        title = mAdapter.getData().get(position).getGroupName() + "";
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and replaces the data. isInit is already false, so groupId
        // and title keep the current selection instead of moving to the first entry.
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getProjectCategorySuccess(CategoryBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.retrieveRefresh.finishRefresh();
            mAdapter.setData(bean.getContent());
        } else {
            binding.retrieveRefresh.finishLoadMore();
            mAdapter.addData(bean.getContent());
        }
        // The last page is reached when the page just fetched reaches or passes the reported total;
        // load-more is then switched off.
        if (bean.getTotalPages() <= current) {
            binding.retrieveRefresh.finishLoadMoreWithNoMoreData();
        }
        // Example: if the first response holds categories A and B, A's id and name become the
        // search target and the adapter's initPosition is called. If it holds none, isInit is
        // still cleared below, so no later page triggers this preselection.
        if (isInit && bean.getContent().size() > 0) {
            groupId = bean.getContent().get(0).getId() + "";
            title = bean.getContent().get(0).getGroupName() + "";
            mAdapter.initPosition();
        }
        isInit = false;
        // Visibility follows the total adapter size, so an empty appended page does not hide rows
        // already shown.
        if (mAdapter.getData().size() < 1) {
            binding.retrieveNoData.setVisibility(View.VISIBLE);
            binding.retrieveList.setVisibility(View.INVISIBLE);
        } else {
            binding.retrieveNoData.setVisibility(View.INVISIBLE);
            binding.retrieveList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, current is moved back so the failed page is
        // requested again on the next load-more.
        if (finishFailedLoad(binding.retrieveRefresh)) {
            current--;
        }
    }
}
