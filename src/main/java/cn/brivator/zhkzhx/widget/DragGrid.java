/*
 * A GridView that lets one item be dragged after a long press when its adapter implements
 * DragAdapter. dispatchTouchEvent records every touch position; the long-press wrapper then calls
 * startDrag, which snapshots the pressed item into a bitmap and sets the dragging flag. While
 * dragging, onInterceptTouchEvent and onTouchEvent take the gesture, each move over another cell
 * asks the adapter to exchange positions, and UP or CANCEL ends it. Drawing hides the child at
 * mDragPosition and paints the bitmap under the finger.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 频道管理页“我的频道”的 GridView：长按一项后拖动，经过别的位置时与之交换，松手结束。
 * 交换由适配器完成，适配器需实现 {@link DragAdapter}。高度撑开，显示全部行。
 */
public class DragGrid extends GridView {

    /**
     * DragGrid 的适配器实现它：把 dragPosition 处的条目移到 dropPosition，并刷新列表
     */
    public interface DragAdapter {
        /**
         * Both arguments are adapter positions; afterwards the grid treats the dragged item as
         * sitting at dropPosition.
         */
        void exchange(int dragPosition, int dropPosition);
    }

    private OnItemLongClickListener mOnItemLongClickListener;

    // 最近一次触摸的位置
    private float mLastX;
    private float mLastY;

    private boolean isDragging = false;
    /**
     * Adapter position of the dragged item, moved along after each exchange; INVALID_POSITION when
     * no drag is active.
     */
    private int mDragPosition = INVALID_POSITION;
    private Bitmap mDragBitmap;
    // 手指在被拖条目内的偏移
    private float mDragOffsetX;
    private float mDragOffsetY;
    private final Paint mDragPaint = new Paint();

    public DragGrid(Context context) {
        this(context, null);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 200 of 255 makes the floating copy slightly see-through.
        mDragPaint.setAlpha(200);
        // The wrapper is installed through super because this class overrides
        // setOnItemLongClickListener to only store the caller's listener.
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The outer listener always runs first; its result is returned only when no drag
                // starts, since a started drag consumes the long press.
                boolean handled = mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(parent, view, position, id);
                if (getAdapter() instanceof DragAdapter && startDrag(view, position)) {
                    return true;
                }
                return handled;
            }
        });
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // 长按先交给外部监听，再开始拖动
        mOnItemLongClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in its top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size it can carry; with AT_MOST the grid measures the height of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private boolean startDrag(View view, int position) {
        // A view that has not been laid out has nothing to snapshot, so the long press is left to
        // the outer listener.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        mDragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(mDragBitmap));
        // mLastX and mLastY hold the latest touch in grid coordinates, so the offset is where the
        // finger sits inside the item; dispatchDraw subtracts it to keep the bitmap under that
        // same spot.
        mDragOffsetX = mLastX - view.getLeft();
        mDragOffsetY = mLastY - view.getTop();
        mDragPosition = position;
        isDragging = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // 拖动期间不让外层的 ScrollView 抢走手势
            parent.requestDisallowInterceptTouchEvent(true);
        }
        invalidate();
        return true;
    }

    private void onDrag(float x, float y) {
        // pointToPosition yields INVALID_POSITION over gaps or outside cells, which skips the
        // exchange. Crossing cells one at a time chains swaps: dragging from 0 over 1 to 2 calls
        // exchange(0, 1), then exchange(1, 2).
        int position = pointToPosition((int) x, (int) y);
        if (position != INVALID_POSITION && position != mDragPosition && getAdapter() instanceof DragAdapter) {
            ((DragAdapter) getAdapter()).exchange(mDragPosition, position);
            mDragPosition = position;
        }
        invalidate();
    }

    private void stopDrag() {
        isDragging = false;
        mDragPosition = INVALID_POSITION;
        if (mDragBitmap != null) {
            // The snapshot is released at once, since each drag makes a new one.
            mDragBitmap.recycle();
            mDragBitmap = null;
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded before dispatch so the long-press handler and dispatchDraw see the latest
        // finger position.
        mLastX = ev.getX();
        mLastY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag the gesture goes to this grid instead of the item views.
        return isDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                onDrag(ev.getX(), ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                // 让 GridView 复位自己的触摸状态（不会触发条目点击）
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                break;
            default:
                break;
        }
        // Every event is consumed while dragging, so the grid neither scrolls nor fires clicks
        // until the drag ends.
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // 被拖动的条目原位置留空，由 dispatchDraw 画在手指下
        if (isDragging && indexOfChild(child) + getFirstVisiblePosition() == mDragPosition) {
            return false;
        }
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isDragging && mDragBitmap != null) {
            // Drawn after the children so the floating item lies on top, placed at the finger
            // minus the offset taken in startDrag.
            canvas.drawBitmap(mDragBitmap, mLastX - mDragOffsetX, mLastY - mDragOffsetY, mDragPaint);
        }
    }
}
