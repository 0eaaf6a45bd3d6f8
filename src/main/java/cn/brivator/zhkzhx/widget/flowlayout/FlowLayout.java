/*
 * Lays children out in left-to-right lines that wrap when the next child does not fit. onMeasure
 * groups visible children into lines and records each line's views, width and height in three
 * parallel lists, then sizes the layout from the lines it shows. onLayout reads those lists, so it
 * depends on the preceding measure pass. When limiting, lines past limitLineCount are laid out
 * with zero size. The generate and check overrides make child LayoutParams MarginLayoutParams,
 * which the casts in measuring and layout rely on.
 */
package cn.brivator.zhkzhx.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.brivator.zhkzhx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，一行放不下就换行。
 * 限制行数时（is_limit）只显示前 limit_line_count 行，放不下的部分记为溢出。
 */
public class FlowLayout extends ViewGroup {

    // tag_gravity 的枚举值
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;

    /**
     * One of LEFT, CENTER or RIGHT; any other value is laid out as LEFT.
     */
    private int mGravity;
    private boolean isLimit;
    private int limitLineCount;
    /**
     * Set on every measure pass from all lines, whether or not the limit is active, so it stays
     * true after expanding.
     */
    private boolean isOverFlow;

    // 每行的子 View、行高、行宽，onMeasure 时算好，onLayout 使用
    private final List<List<View>> mAllViews = new ArrayList<>();
    private final List<Integer> mLineHeight = new ArrayList<>();
    private final List<Integer> mLineWidth = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mGravity = ta.getInt(R.styleable.TagFlowLayout_tag_gravity, LEFT);
        // 默认收起，只显示限定的行数
        isLimit = ta.getBoolean(R.styleable.TagFlowLayout_is_limit, true);
        // 3 lines when the attribute is absent.
        limitLineCount = ta.getInt(R.styleable.TagFlowLayout_limit_line_count, 3);
        ta.recycle();
    }

    public boolean isLimit() {
        return isLimit;
    }

    public void setLimit(boolean limit) {
        // Triggers a new layout only when the value changes.
        if (isLimit != limit) {
            isLimit = limit;
            requestLayout();
        }
    }

    /**
     * 全部子 View 需要的行数是否超过了限定行数
     */
    public boolean isOverFlow() {
        return isOverFlow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // Cleared because measure may run several times before a layout.
        mAllViews.clear();
        mLineHeight.clear();
        mLineWidth.clear();

        // Room for child boxes inside the horizontal padding.
        int maxLineWidth = sizeWidth - getPaddingLeft() - getPaddingRight();
        List<View> lineViews = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // GONE children take no space and join no line, so onLayout never places them.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // With zero used space, each child is measured against the whole available size, not
            // what is left in the current line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // Breaks when the child would overflow a bounded width, but never on an empty line, so
            // a child wider than the line gets a line of its own. With 300 px and children 120,
            // 120 and 100 wide, the third would make 340, so the lines are 240 and 100. An
            // UNSPECIFIED width puts everything on one line.
            if (modeWidth != MeasureSpec.UNSPECIFIED && lineWidth + childWidth > maxLineWidth && lineViews.size() > 0) {
                // 换行
                mAllViews.add(lineViews);
                mLineWidth.add(lineWidth);
                mLineHeight.add(lineHeight);
                lineViews = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineViews.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Stores the last line, which the loop leaves unstored.
        if (lineViews.size() > 0) {
            mAllViews.add(lineViews);
            mLineWidth.add(lineWidth);
            mLineHeight.add(lineHeight);
        }

        isOverFlow = mAllViews.size() > limitLineCount;
        // 5 lines with a limit of 3 show 3 when limited and 5 otherwise; isOverFlow is true either
        // way.
        int shownLines = isLimit ? Math.min(limitLineCount, mAllViews.size()) : mAllViews.size();

        int width = 0;
        int height = 0;
        // Width is the widest shown line and height the sum of shown line heights, which already
        // include vertical margins.
        for (int i = 0; i < shownLines; i++) {
            width = Math.max(width, mLineWidth.get(i));
            height += mLineHeight.get(i);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();

        // An EXACTLY spec wins; otherwise the measured content size is used.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        // Same formula as onMeasure, so the lines shown match the measured height.
        int shownLines = isLimit ? Math.min(limitLineCount, mAllViews.size()) : mAllViews.size();
        int top = getPaddingTop();
        for (int i = 0; i < mAllViews.size(); i++) {
            List<View> lineViews = mAllViews.get(i);
            if (i >= shownLines) {
                // 超出限定行数的不显示
                for (View child : lineViews) {
                    // A zero rect keeps hidden children out of sight while they stay attached.
                    child.layout(0, 0, 0, 0);
                }
                continue;
            }
            int lineHeight = mLineHeight.get(i);
            int lineWidth = mLineWidth.get(i);
            int left;
            switch (mGravity) {
                case CENTER:
                    left = (width - lineWidth) / 2 + getPaddingLeft() / 2 - getPaddingRight() / 2;
                    break;
                case RIGHT:
                    left = width - getPaddingRight() - lineWidth;
                    break;
                default:
                    left = getPaddingLeft();
                    break;
            }
            for (View child : lineViews) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
                // Advances by the child's full box, margins included, matching the width summed in
                // onMeasure.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Line heights already include vertical margins, so lines stack without gaps.
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets XML children declare layout_margin attributes.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for plain LayoutParams makes ViewGroup convert them through
        // generateLayoutParams(p), so the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
