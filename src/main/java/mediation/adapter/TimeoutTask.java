/*
 * TimerTask that, when it fires, calls k(true) on the listener fixed at construction.
 */
package mediation.adapter;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final com.mitavio.sdk.d1_2 listener;

    public TimeoutTask(com.mitavio.sdk.d1_2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.k(true);
    }
}
