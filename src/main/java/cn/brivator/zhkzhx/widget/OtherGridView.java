/*
 * Its constructors only pass through, so it inherits ExtendGridView's full-height measuring.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 频道管理页下方“其他频道”的 GridView：高度撑开，显示全部行（同 ExtendGridView）
 */
public class OtherGridView extends ExtendGridView {

    public OtherGridView(Context context) {
        super(context);
    }

    public OtherGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
