package ps.center.utils.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores taps closer than the interval to the last one it took.
 */
public abstract class OnClickListener implements View.OnClickListener {
    private final int intervalMs;
    private long last = -1;

    public OnClickListener(int intervalMs) {
        this.intervalMs = intervalMs;
    }

    public abstract void click(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // The first tap always passes, since last starts at -1. A dropped tap leaves last alone:
        // with 500 ms, taps at 0, 300 and 600 ms run at 0 and 600 only.
        if (last >= 0 && now - last < intervalMs) return;
        last = now;
        click(v);
    }
}
