/*
 * Shows a swipeable guide whose pages are image URLs fetched by the presenter, with a row of gray
 * dots and a highlight dot that slides as the pager scrolls. The pages list is shared:
 * getGuideDataSuccess refills it and rebuilds the dots, then the adapter reads it for the page
 * count and the images. The enter button appears on the last page, when there is at most one page,
 * or after a load error. Pressing it opens MainActivity and closes the guide.
 */
package cn.brivator.zhkzhx.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.GuideBean;
import cn.brivator.zhkzhx.databinding.ActivityGuideBinding;
import cn.brivator.zhkzhx.databinding.FragmentGuideOneBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.GuideActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.GuideActivityView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：图片来自服务端，底部圆点跟随翻页，最后一页显示“立即体验”进入首页
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding, GuideActivityPresenter> implements GuideActivityView, View.OnClickListener {

    /**
     * Backs the pager adapter. It starts empty, so the pager shows nothing until the request
     * returns.
     */
    private final List<GuideBean.UrlsBean> pages = new ArrayList<>();
    /**
     * Pixel step between the centres of neighbouring dots, set when the dots are built. It is zero
     * until then, so scrolling earlier does not move the highlight.
     */
    private int dotDistance;

    @Override
    protected ActivityGuideBinding getViewBinding() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GuideActivityPresenter createPresenter() {
        return new GuideActivityPresenter(this);
    }

    @Override
    protected void initView() {
        binding.guideNext.setOnClickListener(this);
        binding.guideViewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FragmentGuideOneBinding page = FragmentGuideOneBinding.inflate(getLayoutInflater(), container, false);
                // Each page loads its URL and shows the bundled guide image as a placeholder while
                // the download runs.
                Glide.with(GuideActivity.this).load(pages.get(position).url).placeholder(R.mipmap.guide_one).into(page.guideImage);
                container.addView(page.getRoot());
                // The page root is both the view added to the container and the key for the page.
                // That is why isViewFromObject compares by identity and destroyItem removes that
                // same view.
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.guideViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: with 8 px dots, dotDistance is 16, so halfway from page 1 to page 2
                // (position 1, offset 0.5) moves the highlight 16 × 1.5 = 24 px.
                binding.guideLightDot.setTranslationX(dotDistance * (position + positionOffset));
            }

            @Override
            public void onPageSelected(int position) {
                binding.guideNext.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        mPresenter.getGuideData();
    }

    @Override
    public void getGuideDataSuccess(GuideBean guideBean) {
        pages.clear();
        if (guideBean != null && guideBean.urls != null) {
            pages.addAll(guideBean.urls);
        }
        binding.guideDotsLl.removeAllViews();
        int size = getResources().getDimensionPixelSize(R.dimen.common_margin_small);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.gray_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every dot but the first has a left margin equal to its size, so dot centres sit two
            // sizes apart, which matches dotDistance below.
            params.leftMargin = i == 0 ? 0 : size;
            binding.guideDotsLl.addView(dot, params);
        }
        dotDistance = size * 2;
        binding.guideViewpager.getAdapter().notifyDataSetChanged();
        // ViewPager reports no selection for the first page it shows, so with zero or one page the
        // button is shown here. Otherwise onPageSelected reveals it on the last page.
        binding.guideNext.setVisibility(pages.size() <= 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // After a failed request the button is shown so the user can still leave the guide.
        binding.guideNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_next) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
