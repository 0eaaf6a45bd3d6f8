/*
 * Shows the user's own subscriptions beside a grid of recommended sources, both loaded through
 * SubscriptionPresenter, which answers through the SubscriptionView callbacks. initView wires the
 * two lists and the buttons and opens a loading dialog. onResume then asks for both lists, and the
 * first success callback to arrive closes the dialog. Taps either open another screen or ask the
 * presenter to subscribe or unsubscribe. Each confirmed change reloads both lists, so the
 * subscribed flags in the grid and the personal list stay in step.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingKjhAdapter;
import cn.brivator.zhkzhx.adapter.SubscriptionAdapter;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.ActivitySubscriptionBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SubscriptionPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SubscriptionView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyNewsActivity;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import java.util.ArrayList;

public class SubscriptionActivity extends BaseActivity<ActivitySubscriptionBinding, SubscriptionPresenter> implements SubscriptionView, View.OnClickListener, RankingKjhAdapter.OnItemClickListener, SubscriptionAdapter.OnItemClickListener {
    @Override
    protected ActivitySubscriptionBinding getViewBinding() {
        return ActivitySubscriptionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SubscriptionPresenter createPresenter() {
        return new SubscriptionPresenter(this);
    }

    private RankingKjhAdapter rankingKjhAdapter;
    private SubscriptionAdapter subscriptionAdapter;
    /**
     * Range that covers the whole previous month, from its first day to its last, each written as
     * yyyyMMdd and joined by a dash. It is computed once when the activity object is built, so
     * every reload while the screen stays open sends the same range.
     */
    private String dateMonth = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");


    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.subscriptionBack.setOnClickListener(this);
        // Four columns for the recommended grid. Nested scrolling is turned off on both lists, so
        // their scrolling is not passed on to a parent.
        binding.subscriptionRecommend.setLayoutManager(new GridLayoutManager(this, 4));
        rankingKjhAdapter = new RankingKjhAdapter(this);
        binding.subscriptionRecommend.setAdapter(rankingKjhAdapter);
        rankingKjhAdapter.setOnItemClickListener(this);
        binding.subscriptionRecommend.setHasFixedSize(true);
        binding.subscriptionRecommend.setNestedScrollingEnabled(false);

        binding.subscriptionMine.setLayoutManager(new LinearLayoutManager(this));
        subscriptionAdapter = new SubscriptionAdapter(this);
        binding.subscriptionMine.setAdapter(subscriptionAdapter);
        subscriptionAdapter.setOnItemClickListener(this);
        binding.subscriptionMine.setHasFixedSize(true);
        binding.subscriptionMine.setNestedScrollingEnabled(false);

        binding.subscriptionSearch.setOnClickListener(this);
        binding.subscriptionRecommendMore.setOnClickListener(this);
        binding.subscriptionMineMore.setOnClickListener(this);

        // Closed by dissMissDialog in whichever of getSubListSuccess or getRecommendSTSuccess
        // returns first.
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading happens here rather than in initView. As a result both lists are fetched again
        // each time the screen returns to the foreground, including after the screens opened from
        // onClick.
        initData();
    }

    private void initData() {
        mPresenter.getSubList();
        mPresenter.getBillboard(dateMonth);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.subscription_back) {
            finish();
        } else if (v.getId() == R.id.subscription_search) {
            startActivity(new Intent(this, SubscriptionSearchActivity.class));
        } else if (v.getId() == R.id.subscription_recommend_more) {
            startActivity(new Intent(this, RecommendSubActivity.class));
        } else if (v.getId() == R.id.subscription_mine_more) {
            startActivity(new Intent(this, MineSubActivity.class));
        }
    }

    @Override
    public void OnKjhItemClick(View view, int pos) {
        Intent intent = new Intent(SubscriptionActivity.this, TechnologyNewsActivity.class);
        // The news screen receives only the site's name to identify it.
        intent.putExtra("siteName", rankingKjhAdapter.getData().get(pos).siteName);
        startActivity(intent);
    }

    @Override
    public void OnItemSubClick(View view, int pos) {
        // The item's sub flag picks the direction. A subscribed site is unsubscribed by its
        // siteId. Any other site is subscribed with its siteId, uid, recid and siteName. Each
        // branch makes two presenter calls for the same site, and the numeric ids become strings
        // by concatenation with "".
        if (rankingKjhAdapter.getData().get(pos).sub) {
            mPresenter.unSubscribeST("" + rankingKjhAdapter.getData().get(pos).siteId);
            mPresenter.unSubST("" + rankingKjhAdapter.getData().get(pos).siteId);
        } else {
            mPresenter.subscribeST("" + rankingKjhAdapter.getData().get(pos).siteId, "" + rankingKjhAdapter.getData().get(pos).uid, "" + rankingKjhAdapter.getData().get(pos).recid, rankingKjhAdapter.getData().get(pos).siteName);
            mPresenter.subST("" + rankingKjhAdapter.getData().get(pos).siteId);
        }
    }

    @Override
    public void OnSubItemClick(View view, int pos, int type) {
        // Type 0 opens the news of the item's site. Any other value opens the article by docId,
        // with an empty column id and the item's title as its intro.
        if (type == 0) {
            Intent intent = new Intent(SubscriptionActivity.this, TechnologyNewsActivity.class);
            intent.putExtra("siteName", subscriptionAdapter.getData().get(pos).siteName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("docId", subscriptionAdapter.getData().get(pos).docId);
            intent.putExtra("columnId", "");
            intent.putExtra("articleIntro", subscriptionAdapter.getData().get(pos).title);
            startActivity(intent);
        }
    }

    @Override
    public void OnSubClick(View view, int pos) {
        // Items in the personal list are unsubscribed by their recid, not by a siteId as in the
        // recommended grid.
        mPresenter.unSubscribeST("" + subscriptionAdapter.getData().get(pos).recid);
        mPresenter.unSubST("" + subscriptionAdapter.getData().get(pos).recid);
    }

    @Override
    public void getSubListSuccess(MineSubBean bean) {
        dissMissDialog();
        // A null bean or an empty result clears the list with a fresh empty list, so no earlier
        // entries remain.
        if (bean != null && bean.content.size() > 0) {
            subscriptionAdapter.setData(bean.content);
        } else {
            subscriptionAdapter.setData(new ArrayList<>());
        }
    }

    @Override
    public void getRecommendSTSuccess(STListAPPBean bean) {
        dissMissDialog();
        // Unlike the personal list, a null result here leaves the grid showing its earlier
        // contents.
        if (bean != null && bean.content != null) {
            rankingKjhAdapter.setData(bean.content);
        }
    }

    @Override
    public void subscribeSuccess(BaseModel base) {
        showToast("订阅成功");
        // The reload updates the sub flags in the grid and the entries in the personal list after
        // the change.
        initData();
    }

    @Override
    public void unsubscribeSuccess(BaseModel base) {
        showToast("取消订阅成功");
        initData();
    }
}
