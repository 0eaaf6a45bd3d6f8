/*
 * Turns a TextView into the countdown for a get-code button. runTimer disables the button and
 * counts down 60 seconds, updating once a second. When the count ends, reset restores the retry
 * text and makes the button clickable again. Only one CountDownTimer is held at a time, and cancel
 * stops it early.
 */
package cn.brivator.zhkzhx.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.brivator.zhkzhx.R;

/**
 * 描述：获取验证码按钮倒计时
 */
public class CountDownTimeUtil {

    /**
     * 倒计时总时长 60 秒，每秒刷新一次
     */
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    private final TextView mTextView;
    private CountDownTimer mTimer;

    public CountDownTimeUtil(TextView textView) {
        this.mTextView = textView;
    }

    /**
     * 启用定时器：按钮不可点击，显示剩余秒数；结束后恢复可点击并显示“重新获取”
     */
    public void runTimer() {
        // Cancelling first stops any older timer, so two countdowns never write to the same view.
        cancel();
        mTextView.setEnabled(false);
        mTextView.setClickable(false);
        mTextView.setText(TOTAL_TIME / INTERVAL + "s");
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            // Example: 58,400 ms left gives (58400 + 999) / 1000 = 59, so the text reads "59s".
            @Override
            public void onTick(long millisUntilFinished) {
                // 向上取整，避免出现 59.9 秒显示为 59 的跳秒
                mTextView.setText((millisUntilFinished + INTERVAL - 1) / INTERVAL + "s");
            }

            @Override
            public void onFinish() {
                // Cleared first so that a later cancel() finds no timer and does not reset again.
                mTimer = null;
                reset();
            }
        };
        mTimer.start();
    }

    /**
     * 取消定时器（页面销毁或离开时调用），按钮恢复可点击
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            reset();
        }
    }

    private void reset() {
        mTextView.setText(mTextView.getContext().getString(R.string.re_get_code));
        mTextView.setEnabled(true);
        mTextView.setClickable(true);
    }
}
