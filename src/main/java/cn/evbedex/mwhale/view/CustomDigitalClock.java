/*
 * Countdown text view: setEndTime restarts a once-per-second loop in which tick formats the
 * remaining time and reposts itself until the end time passes.
 */
package cn.evbedex.mwhale.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A countdown to an end time in epoch milliseconds, refreshed every second.
 */
public class CustomDigitalClock extends AppCompatTextView {

    private long endTime;
    private final Runnable ticker = this::tick;

    public CustomDigitalClock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        removeCallbacks(ticker);
        // Removing callbacks before tick keeps at most one ticker queued.
        tick();
    }

    private void tick() {
        // Whole seconds, truncated, so 999 ms left gives 0 and shows the ended text.
        long left = (endTime - System.currentTimeMillis()) / 1000;
        if (left <= 0) {
            setText("已结束");
            return;
        }
        long days = left / 86400;
        // For left 90061: days 1, 3661 s into the day gives hours 1, minutes 61/60=1, seconds 1,
        // so the text is 剩余1天 01:01:01.
        String time = String.format(Locale.US, "%02d:%02d:%02d", left % 86400 / 3600, left % 3600 / 60, left % 60);
        setText(days > 0 ? "剩余" + days + "天 " + time : "剩余 " + time);
        postDelayed(ticker, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so a detached view posts nothing more.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }
}
