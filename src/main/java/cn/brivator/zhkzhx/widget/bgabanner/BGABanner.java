/*
 * Builds a looping, auto-playing carousel. The constructor reads attributes and adds a ViewPager,
 * then an indicator strip holding either a row of point images or a number text together with a
 * tip text, then an optional placeholder image on top. setData swaps in the models, removes the
 * placeholder, rebuilds the points and installs PageAdapter, whose virtual count lets the pager
 * scroll endlessly; each page index is reduced modulo the model count. Page changes flow through
 * onPageSelected to switchToPoint, which updates the tip, the selected point and the number text.
 * A single self-reposting Runnable advances the pages, and touch, visibility and window attach and
 * detach start and stop it.
 */
package cn.brivator.zhkzhx.widget.bgabanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 循环翻页、自动播放，底部（或顶部）是指示点和提示文字。
 * setData 给出每页的布局和数据，Adapter 负责填充每页，Delegate 接收点击。
 */
public class BGABanner extends RelativeLayout {

    private static final int RMP = LayoutParams.MATCH_PARENT;
    private static final int RWC = LayoutParams.WRAP_CONTENT;
    private static final int LWC = LinearLayout.LayoutParams.WRAP_CONTENT;

    /**
     * Indexed by the value of the android:scaleType XML enum, which runs in this order from matrix
     * at 0 to centerInside at 7.
     */
    private static final ImageView.ScaleType[] sScaleTypeArray = {
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    private ViewPager mViewPager;
    private LinearLayout mPointRealContainerLl;
    private TextView mTipTv;
    private TextView mNumberIndicatorTv;
    private ImageView mPlaceholderIv;

    private int mItemLayoutResId;
    /**
     * Starts as an empty list so every size check works before setData is called.
     */
    private List<?> mModels = new ArrayList<>();
    private List<String> mTips;

    private Adapter mAdapter;
    private Delegate mDelegate;

    private boolean mAutoPlayAble = true;
    private int mAutoPlayInterval = 3000;
    private boolean mIsNeedShowIndicatorOnOnlyOnePage = false;
    private boolean mIsNumberIndicator = false;

    private int mPointLeftRightMargin;
    private int mPointTopBottomMargin;
    private int mPointContainerLeftRightPadding;
    private int mPointDrawableResId = R.drawable.bga_banner_selector_point_solid;
    private Drawable mPointContainerBackgroundDrawable;
    private int mPointGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private int mTipTextColor = Color.WHITE;
    private int mTipTextSize;
    private int mNumberIndicatorTextColor = Color.WHITE;
    private int mNumberIndicatorTextSize;
    private Drawable mNumberIndicatorBackground;
    private int mContentBottomMargin;
    private float mAspectRatio;
    /**
     * -1 means no placeholder image is added.
     */
    private int mPlaceholderDrawableResId = -1;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * Moves one page forward with animation and posts itself again, so a single post keeps the
     * carousel running until removeCallbacks; with one page or none it stops reposting.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mModels.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                postDelayed(this, mAutoPlayInterval);
            }
        }
    };

    /**
     * Called each time a page view is created, with the model at the real position rather than the
     * virtual pager index.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    /**
     * Receives a page click with the same view, model and real position the page was filled with.
     */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPointLeftRightMargin = dp2px(3);
        mPointTopBottomMargin = dp2px(6);
        mPointContainerLeftRightPadding = dp2px(10);
        mTipTextSize = sp2px(10);
        mNumberIndicatorTextSize = sp2px(10);
        mPointContainerBackgroundDrawable = new ColorDrawable(Color.parseColor("#44aaaaaa"));
        initCustomAttrs(context, attrs);
        initView(context);
    }

    private void initCustomAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BGABanner);
        mPointDrawableResId = ta.getResourceId(R.styleable.BGABanner_banner_pointDrawable, mPointDrawableResId);
        // The default background is replaced only when the attribute is present.
        if (ta.hasValue(R.styleable.BGABanner_banner_pointContainerBackground)) {
            mPointContainerBackgroundDrawable = ta.getDrawable(R.styleable.BGABanner_banner_pointContainerBackground);
        }
        mPointLeftRightMargin = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_pointLeftRightMargin, mPointLeftRightMargin);
        mPointTopBottomMargin = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_pointTopBottomMargin, mPointTopBottomMargin);
        mPointContainerLeftRightPadding = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_pointContainerLeftRightPadding, mPointContainerLeftRightPadding);
        mPointGravity = ta.getInt(R.styleable.BGABanner_banner_indicatorGravity, mPointGravity);
        mAutoPlayAble = ta.getBoolean(R.styleable.BGABanner_banner_pointAutoPlayAble, mAutoPlayAble);
        mAutoPlayInterval = ta.getInteger(R.styleable.BGABanner_banner_pointAutoPlayInterval, mAutoPlayInterval);
        mTipTextColor = ta.getColor(R.styleable.BGABanner_banner_tipTextColor, mTipTextColor);
        mTipTextSize = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_tipTextSize, mTipTextSize);
        mPlaceholderDrawableResId = ta.getResourceId(R.styleable.BGABanner_banner_placeholderDrawable, mPlaceholderDrawableResId);
        mIsNumberIndicator = ta.getBoolean(R.styleable.BGABanner_banner_isNumberIndicator, mIsNumberIndicator);
        mNumberIndicatorTextColor = ta.getColor(R.styleable.BGABanner_banner_numberIndicatorTextColor, mNumberIndicatorTextColor);
        mNumberIndicatorTextSize = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_numberIndicatorTextSize, mNumberIndicatorTextSize);
        // Null when the attribute is absent; initView applies it only when it is set.
        mNumberIndicatorBackground = ta.getDrawable(R.styleable.BGABanner_banner_numberIndicatorBackground);
        mIsNeedShowIndicatorOnOnlyOnePage = ta.getBoolean(R.styleable.BGABanner_banner_isNeedShowIndicatorOnOnlyOnePage, mIsNeedShowIndicatorOnOnlyOnePage);
        mContentBottomMargin = ta.getDimensionPixelSize(R.styleable.BGABanner_banner_contentBottomMargin, mContentBottomMargin);
        mAspectRatio = ta.getFloat(R.styleable.BGABanner_banner_aspectRatio, mAspectRatio);
        // -1 when unset, which fails the range check and keeps CENTER_CROP.
        int index = ta.getInt(R.styleable.BGABanner_android_scaleType, -1);
        if (index >= 0 && index < sScaleTypeArray.length) {
            mScaleType = sScaleTypeArray[index];
        }
        ta.recycle();
    }

    private void initView(Context context) {
        mViewPager = new ViewPager(context);
        LayoutParams pagerLp = new LayoutParams(RMP, RMP);
        pagerLp.setMargins(0, 0, 0, mContentBottomMargin);
        // Added first so the indicator strip and the placeholder added later draw above the pages.
        addView(mViewPager, pagerLp);
        // Keeps the indicator and tip in step with both swipes and auto-play.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchToPoint(position);
            }
        });

        // 指示器容器
        RelativeLayout pointContainerRl = new RelativeLayout(context);
        pointContainerRl.setBackground(mPointContainerBackgroundDrawable);
        pointContainerRl.setPadding(mPointContainerLeftRightPadding, mPointTopBottomMargin, mPointContainerLeftRightPadding, mPointTopBottomMargin);
        LayoutParams pointContainerLp = new LayoutParams(RMP, RWC);
        // Only an exact TOP vertical gravity puts the strip at the top; anything else, including
        // no vertical bits, docks it at the bottom.
        if ((mPointGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            pointContainerLp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            pointContainerLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        addView(pointContainerRl, pointContainerLp);

        LayoutParams indicatorLp = new LayoutParams(RWC, RWC);
        indicatorLp.addRule(CENTER_VERTICAL);
        View indicator;
        if (mIsNumberIndicator) {
            mNumberIndicatorTv = new TextView(context);
            // Both indicator variants use this id, so the tip can be placed beside whichever one
            // exists.
            mNumberIndicatorTv.setId(R.id.banner_indicatorId);
            mNumberIndicatorTv.setGravity(Gravity.CENTER_VERTICAL);
            mNumberIndicatorTv.setSingleLine(true);
            mNumberIndicatorTv.setTextColor(mNumberIndicatorTextColor);
            mNumberIndicatorTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mNumberIndicatorTextSize);
            // Hidden until initIndicator decides there are enough pages to show it.
            mNumberIndicatorTv.setVisibility(View.INVISIBLE);
            if (mNumberIndicatorBackground != null) {
                mNumberIndicatorTv.setBackground(mNumberIndicatorBackground);
            }
            indicator = mNumberIndicatorTv;
        } else {
            mPointRealContainerLl = new LinearLayout(context);
            mPointRealContainerLl.setId(R.id.banner_indicatorId);
            mPointRealContainerLl.setOrientation(LinearLayout.HORIZONTAL);
            mPointRealContainerLl.setGravity(Gravity.CENTER_VERTICAL);
            indicator = mPointRealContainerLl;
        }
        pointContainerRl.addView(indicator, indicatorLp);

        LayoutParams tipLp = new LayoutParams(RMP, RWC);
        tipLp.addRule(CENTER_VERTICAL);
        mTipTv = new TextView(context);
        mTipTv.setGravity(Gravity.CENTER_VERTICAL);
        mTipTv.setSingleLine(true);
        mTipTv.setEllipsize(android.text.TextUtils.TruncateAt.END);
        mTipTv.setTextColor(mTipTextColor);
        mTipTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTipTextSize);
        pointContainerRl.addView(mTipTv, tipLp);

        // These rules change LayoutParams already passed to addView and take effect when the strip
        // is laid out. Left gravity puts the tip right of the indicator and right-aligns its text;
        // right and centre gravity put the tip left of it.
        int horizontalGravity = mPointGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontalGravity == Gravity.LEFT) {
            indicatorLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tipLp.addRule(RelativeLayout.RIGHT_OF, R.id.banner_indicatorId);
            mTipTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else if (horizontalGravity == Gravity.RIGHT) {
            indicatorLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tipLp.addRule(RelativeLayout.LEFT_OF, R.id.banner_indicatorId);
        } else {
            indicatorLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            tipLp.addRule(RelativeLayout.LEFT_OF, R.id.banner_indicatorId);
        }

        // 没有数据前显示占位图
        if (mPlaceholderDrawableResId != -1) {
            mPlaceholderIv = new ImageView(context);
            mPlaceholderIv.setScaleType(mScaleType);
            mPlaceholderIv.setImageResource(mPlaceholderDrawableResId);
            // Added last so it covers the pager until setData removes it.
            addView(mPlaceholderIv, new LayoutParams(RMP, RMP));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置了宽高比时按宽度算高度
        if (mAspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Width divided by the ratio: width 1080 and ratio 2 give an exact height of 540; a
            // ratio of 0 or below keeps the normal measure.
            int height = (int) (width / mAspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @param layoutResId 每一页的布局
     * @param models      每一页的数据
     * @param tips        每一页的提示文字，可为 null
     */
    public void setData(int layoutResId, List<? extends Object> models, List<String> tips) {
        // Cancels any pending auto-play before the model list changes; startAutoPlay at the end
        // posts it again if needed.
        stopAutoPlay();
        mItemLayoutResId = layoutResId;
        // A null list becomes empty, which leaves the pager with no pages.
        mModels = models == null ? new ArrayList<>() : models;
        mTips = tips;

        // The placeholder stays while the new list is empty.
        if (mPlaceholderIv != null && mModels.size() > 0) {
            removeView(mPlaceholderIv);
            mPlaceholderIv = null;
        }

        initIndicator();
        mViewPager.setAdapter(new PageAdapter());
        if (mModels.size() > 1) {
            // 从中间开始，左右都能一直翻
            int half = Integer.MAX_VALUE / 2;
            // Picks a start index that is a multiple of the model count so it maps to the first
            // model: half is 1073741823, and with 4 models 1073741823 % 4 is 3, so the pager
            // starts at 1073741820, real position 0.
            mViewPager.setCurrentItem(half - half % mModels.size(), false);
        }
        // With fewer than two models setCurrentItem is skipped and no page-selected callback runs;
        // this call syncs the tip and indicator in every case.
        switchToPoint(mViewPager.getCurrentItem());
        startAutoPlay();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    private void initIndicator() {
        // Indicators are shown for two or more models, or for a single one when the flag asks for
        // it.
        boolean show = mIsNeedShowIndicatorOnOnlyOnePage || mModels.size() > 1;
        if (mPointRealContainerLl != null) {
            // Old points are always cleared, so a new list never keeps stale points.
            mPointRealContainerLl.removeAllViews();
            if (show) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LWC, LWC);
                lp.setMargins(mPointLeftRightMargin, 0, mPointLeftRightMargin, 0);
                // One point image per model, all sharing the same margins; switchToPoint sets the
                // state that the point drawable reflects.
                for (int i = 0; i < mModels.size(); i++) {
                    ImageView point = new ImageView(getContext());
                    point.setImageResource(mPointDrawableResId);
                    mPointRealContainerLl.addView(point, lp);
                }
            }
        }
        if (mNumberIndicatorTv != null) {
            mNumberIndicatorTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void switchToPoint(int pagerPosition) {
        // Returning early also avoids the modulo by zero below.
        if (mModels.size() == 0) {
            mTipTv.setText("");
            return;
        }
        // Maps the virtual pager index to a model: index 1073741821 with 4 models is real position
        // 1.
        int position = pagerPosition % mModels.size();
        // Tips may be null or shorter than the models; a missing entry shows empty text.
        if (mTips != null && position < mTips.size()) {
            mTipTv.setText(mTips.get(position));
        } else {
            mTipTv.setText("");
        }
        if (mPointRealContainerLl != null) {
            for (int i = 0; i < mPointRealContainerLl.getChildCount(); i++) {
                View point = mPointRealContainerLl.getChildAt(i);
                // Exactly one point, the one for the current model, is enabled and selected.
                point.setEnabled(i == position);
                point.setSelected(i == position);
            }
        }
        if (mNumberIndicatorTv != null) {
            // One-based: real position 2 of 5 models reads "3/5".
            mNumberIndicatorTv.setText((position + 1) + "/" + mModels.size());
        }
    }

    public void startAutoPlay() {
        // Removing first means repeated calls from setData, touch, visibility and attach never
        // queue two tasks, which would make pages advance faster.
        stopAutoPlay();
        if (mAutoPlayAble && mModels.size() > 1) {
            postDelayed(mAutoPlayTask, mAutoPlayInterval);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时不自动翻页
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            default:
                break;
        }
        // Runs after the timer change, so the pager and its pages still receive every event.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mViewPager == null) {
            // 构造还没完成
            return;
        }
        // Auto-play runs only while visible; startAutoPlay still requires at least two models and
        // the auto-play flag.
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Attach and detach bracket the posted task, so it stops when the view leaves the window.
        stopAutoPlay();
    }

    private int dp2px(float dp) {
        // The cast truncates: 3 dp at density 2.75 is 8.25, giving 8 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // More than one model gives a virtual count of Integer.MAX_VALUE so the pager never
            // reaches an end; zero or one model gives that many pages and no looping.
            return mModels.size() > 1 ? Integer.MAX_VALUE : mModels.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Only reached when getCount is above 0, so the modulo never divides by zero.
            final int realPosition = position % mModels.size();
            final Object model = mModels.get(realPosition);
            // Inflated against the container to get its layout params but not attached; addView
            // below attaches it.
            final View itemView = LayoutInflater.from(getContext()).inflate(mItemLayoutResId, container, false);
            if (mAdapter != null) {
                // Pages are filled again every time the pager recreates them, since views are not
                // reused.
                mAdapter.fillBannerItem(BGABanner.this, itemView, model, realPosition);
            }
            // The listener captures this page's model and real position, so a click reports what
            // the page shows.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDelegate != null) {
                        mDelegate.onBannerItemClick(BGABanner.this, itemView, model, realPosition);
                    }
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page without reuse; the next visit to that index inflates a fresh view.
            container.removeView((View) object);
        }
    }
}
