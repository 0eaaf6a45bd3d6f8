/*
 * Draws a divider after every RecyclerView item: getItemOffsets reserves mDividerSize pixels below
 * each item for VERTICAL or to its right otherwise, and onDraw paints a rectangle in
 * R.color.divider into that gap. Both methods branch on the same orientation value, which must
 * match the list's layout manager.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;

/**
 * 列表分割线：纵向列表在每项下方画一条横线，横向列表在每项右侧画一条竖线
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Paint mPaint;
    private final int mDividerSize;

    /**
     * @param orientation LinearLayout/RecyclerView 的 VERTICAL(1) 或 HORIZONTAL(0)
     */
    public CustomDecoration(Context context, int orientation) {
        mOrientation = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        mPaint.setStyle(Paint.Style.FILL);
        // Roughly half a density-independent pixel, never below one pixel: density 3.0 gives
        // round(1.5) = 2, density 1.0 gives round(0.5) = 1, and density 0.75 gives round(0.375) =
        // 0, raised to 1.
        mDividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOrientation == RecyclerView.VERTICAL) {
            // Applied to every item including the last, so the list also ends with a divider gap.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (mOrientation == RecyclerView.VERTICAL) {
            int left = parent.getPaddingLeft();
            // Vertical dividers span the parent's width inside its padding, not just the child's
            // width.
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin, and adding translationY
                // makes it follow items while they are animated.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + mDividerSize, mPaint);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Mirrors the vertical case: right edge plus right margin plus horizontal
                // translation.
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, top, left + mDividerSize, bottom, mPaint);
            }
        }
    }
}
