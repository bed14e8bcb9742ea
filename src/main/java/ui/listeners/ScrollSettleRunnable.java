/*
 * Runnable that reports the SETTLED scroll state to the scroll view's listener, but only while the
 * view's isBouncing flag is set.
 */
package ui.listeners;

import android.util.Log;

import app.actions.StringDecoder;

import com.health.sense.ui.widget.BounceScrollView;

public final class ScrollSettleRunnable implements Runnable {
    public final BounceScrollView scrollView;

    public ScrollSettleRunnable(BounceScrollView bounceScrollView) {
        this.scrollView = bounceScrollView;
    }

    @Override
    public final void run() {
        BounceScrollView bounceScrollView = this.scrollView;
        Log.d("", StringDecoder.decode("", ""));
        // When isBouncing is false no state is reported; a null listener is also skipped.
        if (bounceScrollView.isBouncing) {
            BounceScrollView.OnScrollStateListener listener = bounceScrollView.scrollStateListener;
            if (listener != null) {
                listener.onScrollStateChanged(BounceScrollView.ScrollState.SETTLED);
            }
        }
    }
}
