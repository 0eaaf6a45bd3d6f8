/*
 * Draws a round countdown button: a filled circle, a ring arc that grows clockwise from the top as
 * progress rises, and centred label text. The constructor reads size and colour attributes,
 * derives the ring radius and builds the three paints once. onMeasure sizes the view to fit the
 * ring, and onDraw reads the shared progress field on each frame. setProgress writes that volatile
 * field and calls postInvalidate, so another thread can drive the countdown while drawing stays on
 * the UI thread.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.brivator.zhkzhx.R;

/**
 * 启动页右上角的圆形倒计时：实心圆中间写“跳过”，外圈按进度画弧。
 * setProgress 可在子线程调用。
 */
public class TasksCompletedView extends View {

    private Paint mCirclePaint;
    private Paint mRingPaint;
    private Paint mTextPaint;

    private int mCircleColor;
    private int mRingColor;
    private float mRadius;
    private float mRingRadius;
    private float mStrokeWidth;

    private String mText;
    private float mTxtHeight;

    // 总进度与启动页默认的 3 秒（以毫秒计）一致
    private int mTotalProgress = 3000;
    /**
     * Volatile so that a value written by setProgress on another thread is seen by onDraw on the
     * UI thread.
     */
    private volatile int mProgress;

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TasksCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TasksCompletedView);
        mRadius = ta.getDimension(R.styleable.TasksCompletedView_radius, 18 * density);
        mStrokeWidth = ta.getDimension(R.styleable.TasksCompletedView_strokeWidth, 2 * density);
        mCircleColor = ta.getColor(R.styleable.TasksCompletedView_circleColor, 0x80000000);
        mRingColor = ta.getColor(R.styleable.TasksCompletedView_ringColor, Color.WHITE);
        ta.recycle();
        // The stroke is centred on the arc's path, so a path half a stroke outside the circle
        // makes the ring's inner edge touch the circle: radius 18 and stroke 2 put the path at 19,
        // covering 18 to 20.
        mRingRadius = mRadius + mStrokeWidth / 2;
        mText = getResources().getString(R.string.jump);
        initPaint();
    }

    private void initPaint() {
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mRingColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mRadius / 2);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // ascent is negative, so subtracting half of this sum in onDraw moves the baseline down
        // and centres the glyphs: ascent -10 and descent 3 give -7, which puts the baseline at
        // yCenter + 3.5.
        mTxtHeight = fm.descent + fm.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for the ring's outer edge, a full stroke beyond the circle on each side:
        // radius 18 and stroke 2 give 40, plus padding.
        int size = (int) Math.ceil((mRadius + mStrokeWidth) * 2);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float xCenter = getWidth() / 2f;
        float yCenter = getHeight() / 2f;
        canvas.drawCircle(xCenter, yCenter, mRadius, mCirclePaint);
        // Read once, so the check and the sweep use the same value even if setProgress runs
        // meanwhile.
        int progress = mProgress;
        if (progress > 0) {
            RectF oval = new RectF(xCenter - mRingRadius, yCenter - mRingRadius,
                    xCenter + mRingRadius, yCenter + mRingRadius);
            // -90 degrees is the top of the circle; progress 1500 of 3000 sweeps 180 degrees, and
            // values past the total are clamped to a full circle.
            float sweep = Math.min(1f, (float) progress / mTotalProgress) * 360;
            canvas.drawArc(oval, -90, sweep, false, mRingPaint);
        }
        canvas.drawText(mText, xCenter, yCenter - mTxtHeight / 2, mTextPaint);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        postInvalidate();
    }
}
