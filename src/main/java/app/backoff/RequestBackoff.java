/*
 * Counts request failures and sets when the next request may go out. The constructor creates the
 * shared AppContext and TimeSource singletons if needed and keeps the TimeSource. handleStatusCode
 * resets the count on 2xx, 401 or 404; otherwise it sets nextAllowedTime to now plus a delay.
 */
package app.backoff;

import androidx.annotation.GuardedBy;

import app.time.TimeSource;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.clock.AppContext;

public final class RequestBackoff {
    public static final long fallbackDelayMillis = TimeUnit.HOURS.toMillis(24);
    public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(30);

    @GuardedBy("this")
    public int failureCount;

    @GuardedBy("this")
    public long nextAllowedTime;
    public final TimeSource dependency;

    public RequestBackoff() {
        if (AppContext.instance == null) {
            // touches TimeSource so that it is loaded first
            Pattern pattern = TimeSource.pattern;
            AppContext.instance = new AppContext();
        }
        AppContext appContext = AppContext.instance;
        if (TimeSource.instance == null) {
            TimeSource.instance = new TimeSource(appContext);
        }
        dependency = TimeSource.instance;
    }

    public final synchronized void handleStatusCode(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            synchronized (this) {
                this.failureCount = 0;
            }
            return;
        }
        this.failureCount++;
        long delay = 0;
        synchronized (this) {
            // 429 and 5xx wait 2^failureCount ms plus 0 to 999 random ms, capped at 30 minutes; a
            // third failure gives 8 ms plus jitter. Any other failing code waits 24 hours.
            if (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) {
                double pow = Math.pow(2.0d, this.failureCount);
                delay = (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), maxDelayMillis);
            } else {
                delay = fallbackDelayMillis;
            }
        }
        this.nextAllowedTime = System.currentTimeMillis() + delay;
    }
}
