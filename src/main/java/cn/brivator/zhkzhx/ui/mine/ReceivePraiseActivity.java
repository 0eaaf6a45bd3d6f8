/*
 * Sets up a screen with a back button, a heading taken from the intent's "title" extra, and a
 * vertical list backed by MineCommentAdapter. The presenter is created through BaseActivity, but
 * nothing in this class calls it or passes data to the adapter.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineCommentAdapter;
import cn.brivator.zhkzhx.databinding.ActivityReceivePraiseBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ReceivePraisePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ReceivePraiseView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

/**
 * 收到的赞 点赞 评论
 */
public class ReceivePraiseActivity extends BaseActivity<ActivityReceivePraiseBinding, ReceivePraisePresenter> implements ReceivePraiseView, MineCommentAdapter.OnItemClickListener, View.OnClickListener {
    private MineCommentAdapter mAdapter;

    @Override
    protected ActivityReceivePraiseBinding getViewBinding() {
        return ActivityReceivePraiseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ReceivePraisePresenter createPresenter() {
        return new ReceivePraisePresenter(this);
    }

    @Override
    protected void initView() {
        // Uses a white status bar, unlike the common background color used by the other screens in
        // this package.
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        binding.praiseList.setLayoutManager(new LinearLayoutManager(this));
        binding.praiseBack.setOnClickListener(this);

        mAdapter = new MineCommentAdapter(this);
        binding.praiseList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        initData();
    }

    private void initData() {
        // Only reads the title extra; a null extra leaves the heading empty.
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        binding.praiseTitle.setText(title);


    }

    /**
     * Item taps are received here but trigger no action.
     */
    @Override
    public void OnItemClick(View v, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.praise_back) {
            finish();
        }
    }
}
