/*
 * Runnable that reports the RESET scroll state to the scroll view's listener and does nothing when
 * no listener is set.
 */
package ui.listeners;

import com.health.sense.ui.widget.BounceScrollView;

public final class ScrollResetRunnable implements Runnable {
    public final BounceScrollView scrollView;

    public ScrollResetRunnable(BounceScrollView bounceScrollView) {
        this.scrollView = bounceScrollView;
    }

    @Override
    public final void run() {
        // The listener is read when the runnable runs, so a listener set or cleared after posting
        // is honoured.
        BounceScrollView.OnScrollStateListener listener = this.scrollView.scrollStateListener;
        if (listener != null) {
            listener.onScrollStateChanged(BounceScrollView.ScrollState.RESET);
        }
    }
}
