/*
 * Shows one expert's detail page. The id passed in the launching Intent is sent to the presenter
 * once during initView, and the presenter answers through getPeopleDetailSuccess or showError. The
 * success callback fills the header views and joins the organisation names into one line. It also
 * hands the news list to the adapter and tallies it into three counts by news type. An error with
 * one specific message closes the screen.
 */
package cn.brivator.zhkzhx.ui.special;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.PeopleDetailAdapter;
import cn.brivator.zhkzhx.bean.special.PeopleDetailBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.ActivityPeopleDetailBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.PeopleDetailActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PeopleDetailActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 专家详情
 */
public class PeopleDetailActivity extends BaseActivity<ActivityPeopleDetailBinding, PeopleDetailActivityPresenter>
        implements PeopleDetailActivityView, View.OnClickListener {

    PeopleDetailAdapter mAdapter;
    /**
     * Replaced in initView by the Intent extra under the key "id", which is null when the launcher
     * did not set it.
     */
    private String id = "";

    @Override
    protected ActivityPeopleDetailBinding getViewBinding() {
        return ActivityPeopleDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PeopleDetailActivityPresenter createPresenter() {
        return new PeopleDetailActivityPresenter(this);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.peopleDetailBack.setOnClickListener(this);

        binding.peopleDetailRecycle.setLayoutManager(new LinearLayoutManager(this));

        binding.peopleDetailRecycle.addItemDecoration(new CustomDecoration(this, 1));
        mAdapter = new PeopleDetailAdapter(this);
        binding.peopleDetailRecycle.setAdapter(mAdapter);
        // Loading starts only after the adapter is attached, since the success callback writes
        // into mAdapter.
        initData();
    }

    private void initData() {
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getPeopleDetail(id);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.people_detail_back) finish();
    }

    @Override
    public void getPeopleDetailSuccess(PeopleDetailBean peopleDetailBean) {
        dissMissDialog();
        GlidePackLoader.getInstance().displayRoundImage(this,
                Constant.IMG_SERVER + peopleDetailBean.profilePath,
                binding.peopleDetailLogo,
                DiskCacheStrategy.ALL,
                R.mipmap.common_placeholder,
                R.mipmap.common_placeholder, 10);
        binding.peopleDetailName.setText(peopleDetailBean.peopleName);
        binding.peopleDetailTitle.setText(peopleDetailBean.title);
        binding.peopleDetailTrade.setText(getString(R.string.order_people_trade) + peopleDetailBean.industry);
        binding.peopleDetailDesc.setText(peopleDetailBean.description);
        StringBuilder builder = new StringBuilder();
        if (peopleDetailBean.org != null && peopleDetailBean.org.size() > 0) {
            for (int i = 0; i < peopleDetailBean.org.size(); i++) {
                builder.append(peopleDetailBean.org.get(i).orgName).append("；");
            }
            // Each name is followed by a full-width semicolon, so the last character is cut off:
            // organisations A and B give "A；B；", shown as "A；B". The list is non-empty here, so
            // the length is at least one; with no organisations the view keeps its layout text.
            binding.peopleDetailSchool.setText(builder.substring(0, builder.length() - 1));
        }
        int learned = 0;
        int patent = 0;
        int project = 0;
        // With a null or empty news list the adapter receives no data and all three counts stay at
        // zero.
        if (peopleDetailBean.peopleNews != null && peopleDetailBean.peopleNews.size() > 0) {
            mAdapter.setData(peopleDetailBean.peopleNews);
            for (int i = 0; i < peopleDetailBean.peopleNews.size(); i++) {
                // Types 1, 2 and 3 fill the first, second and third count of the summary line; any
                // other type appears in the list but is counted nowhere.
                if (peopleDetailBean.peopleNews.get(i).newsType == 1) {
                    learned++;
                } else if (peopleDetailBean.peopleNews.get(i).newsType == 2) {
                    patent++;
                } else if (peopleDetailBean.peopleNews.get(i).newsType == 3) {
                    project++;
                }
            }
        }
        binding.peopleDetailEssay.setText("论文（" + learned + "）;专利（" + patent + "）;项目（" + project + "）");

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only an exact match of this message closes the screen; every other error leaves it open
        // after the base handling.
        if (msg.equals("用户对当前数据无权限")) {
            finish();
        }
    }
}
