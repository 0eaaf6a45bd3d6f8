/*
 * Lists the signed-in user's own comments as a paged list with pull-to-refresh and load-more. Each
 * page request goes through CommentPresenter, and the result returns to getCommentListSuccess.
 * There the shared type flag decides whether the page replaces the adapter's data or is appended
 * to it. Tapping a row opens the related article in NewsDetailActivity, or shows a toast when the
 * article details are gone.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineCommentAdapter;
import cn.brivator.zhkzhx.bean.mine.CommentBean;
import cn.brivator.zhkzhx.databinding.ActivityCommentBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.CommentPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.CommentView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CommentActivity extends BaseActivity<ActivityCommentBinding, CommentPresenter> implements CommentView
        , MineCommentAdapter.OnItemClickListener, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private MineCommentAdapter mAdapter;

    /**
     * One-based page number sent to the presenter. Refresh resets it to 1 and load-more increments
     * it before the request.
     */
    private int current = 1;

    /**
     * 0 means the pending response replaces the list (first load or refresh), and 1 means it is
     * appended (load-more). It starts at 0, so the first response from initView replaces the list.
     */
    private int type = 0;

    @Override
    protected ActivityCommentBinding getViewBinding() {
        return ActivityCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.commentBack.setOnClickListener(this);

        binding.commentList.setLayoutManager(new LinearLayoutManager(this));

        binding.commentList.addItemDecoration(new CustomDecoration(this, 1));

        mAdapter = new MineCommentAdapter(this);

        binding.commentList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        binding.commentRefresh.setOnRefreshListener(this);
        binding.commentRefresh.setOnLoadMoreListener(this);
        // Blocks touches on the list while a request is in flight, so a row tap cannot read
        // adapter data that is about to be swapped.
        binding.commentRefresh.setDisableContentWhenRefresh(true);
        binding.commentRefresh.setDisableContentWhenLoading(true);
        binding.commentRefresh.setEnableHeaderTranslationContent(true);
        binding.commentRefresh.setEnableFooterTranslationContent(true);
        binding.commentRefresh.setEnableNestedScroll(false);

        // Closed by dissMissDialog in getCommentListSuccess once the first page arrives.
        showLoadingDialog(getString(R.string.loading));

        initData();

    }

    private void initData(){
        mPresenter.getCommentList(current);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.comment_back) {
            finish();
        }

    }

    @Override
    public void OnItemClick(View v, int position) {
        // A row without detail, or with an empty detail.sid, cannot be opened, and both cases show
        // the same toast.
        if(mAdapter.getData().get(position).detail!=null) {
            if(!TextUtils.isEmpty(mAdapter.getData().get(position).detail.sid)) {
                Intent intent = new Intent(this, NewsDetailActivity.class);
                // The same sid is sent as both docId and reportId, with an empty columnId.
                intent.putExtra("docId", mAdapter.getData().get(position).detail.sid);
                intent.putExtra("columnId", "");
                intent.putExtra("infoType", mAdapter.getData().get(position).infotype);
                intent.putExtra("reportId", mAdapter.getData().get(position).detail.sid);
                intent.putExtra("articleIntro", mAdapter.getData().get(position).detail.title);
                startActivity(intent);
            }else{
                showToast(getString(R.string.mine_news_delete));
            }

        }else{
            showToast(getString(R.string.mine_news_delete));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getCommentListSuccess(List<CommentBean> listsBeans) {
        dissMissDialog();
        // Each response also ends the matching refresh or load-more animation; if it didn't, the
        // header or footer would keep spinning.
        if(type == 0){
            binding.commentRefresh.finishRefresh();
            mAdapter.setData(listsBeans);
        }else {
            binding.commentRefresh.finishLoadMore();

            mAdapter.addData(listsBeans);

            // An empty appended page marks the end, so the footer stops offering load-more. For
            // example, if page 3 returns 0 items, no page 4 is requested.
            if (listsBeans.size() == 0) {
                binding.commentRefresh.finishLoadMoreWithNoMoreData();
            }
        }

        // Shows the empty-state view whenever the adapter holds no rows after the update, whether
        // from an empty refresh or an empty first load.
        if(mAdapter.getData().size()<1){
            binding.commentNoData.setVisibility(View.VISIBLE);
            binding.commentList.setVisibility(View.INVISIBLE);
        }else {
            binding.commentNoData.setVisibility(View.INVISIBLE);
            binding.commentList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad reports true for the refresh layout, the page counter steps back
        // one. A later load-more then asks for the same page number again instead of skipping it.
        if (finishFailedLoad(binding.commentRefresh)) {
            current--;
        }
    }
}
