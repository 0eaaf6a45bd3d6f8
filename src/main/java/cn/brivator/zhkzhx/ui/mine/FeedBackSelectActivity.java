/*
 * Shows the feedback categories from the feedback_type string array as a list. Tapping one opens
 * FeedBackActivity with that category's text as the ideaType extra.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.FeedbackTypeAdapter;
import cn.brivator.zhkzhx.databinding.ActivityFeedbackSelectBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.FeedBackSelectPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.FeedBackSelectView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackSelectActivity extends BaseActivity<ActivityFeedbackSelectBinding,FeedBackSelectPresenter> implements FeedBackSelectView
        , View.OnClickListener,FeedbackTypeAdapter.OnItemClickListener {

    FeedbackTypeAdapter mAdapter;

    /**
     * Holds the same strings the adapter shows, so a clicked position maps straight to its
     * category text.
     */
    List<String> feedBackType = new ArrayList<>();

    @Override
    protected ActivityFeedbackSelectBinding getViewBinding() {
        return ActivityFeedbackSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FeedBackSelectPresenter createPresenter() {
        return new FeedBackSelectPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.feedbackSelectBack.setOnClickListener(this);

        String[] typeArray = getResources().getStringArray(R.array.feedback_type);

        // Fills the list before setData, so the adapter and OnRecommendItemClick index into the
        // same order.
        feedBackType.addAll(Arrays.asList(typeArray));

        binding.reportReasons.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new FeedbackTypeAdapter(this);

        binding.reportReasons.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);

        mAdapter.setData(feedBackType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.feedback_select_back){
            finish();
        }
    }

    @Override
    public void OnRecommendItemClick(View v, int position) {
        Intent intent = new Intent(this,FeedBackActivity.class);
        // Passes the category text itself, not its position, and FeedBackActivity sends it
        // unchanged to addFeedback.
        intent.putExtra("ideaType",feedBackType.get(position));
        startActivity(intent);
        // Closes this screen, so going back from FeedBackActivity skips the category list.
        finish();
    }

}
