package com.ralvirel.bird.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.global.AppAplication;

/**
 * Shows the remaining seconds on a TextView and blocks clicks until the countdown ends. start()
 * must be called to begin.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms remaining shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
        mTextView.setTextColor(AppAplication.getContext().getResources().getColor(R.color.color_638ff8));
    }

    @Override
    public void onFinish() {
        // Restores the prompt text and makes the view clickable again once time runs out.
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
        mTextView.setTextColor(AppAplication.getContext().getResources().getColor(R.color.color_638ff8));
    }
}
