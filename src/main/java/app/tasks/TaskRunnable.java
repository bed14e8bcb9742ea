/*
 * Single-argument deferred dispatch with kinds 0 to 6 plus a default. Six of the eight branches
 * call static helpers directly. Kind 4 conditionally starts a reporting module and logs a fixed
 * record. Kind 5 starts a tracking request and turns any exception into a listener failure
 * callback instead of letting it escape run.
 */
package app.tasks;

import com.inmobi.media.w2_2;
import com.inmobi.media.w7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.kwai.network.impl.ro;
import com.tp.adx.sdk.tracking.InnerTrackingManager;
import com.tp.adx.sdk.util.InnerLog;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import adtracking.EventTrackingRequest;
import adtracking.TrackingRequest;
import app.analytics.AnalyticsTracker;
import app.analytics.ReportingModule;
import events.EventLogger;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int k = kind;
        Object obj = target;
        switch (k) {
            case 0:
                w2_2.a((w2_2) obj);
                break;
            case 1:
                w7_2.a((w7_2) obj);
                break;
            case 2:
                InMobiUnifiedIdService.a((InMobiUserDataModel) obj);
                break;
            case 3:
                ro.a((ro) obj);
                break;
            // Creates a new ReportingModule only when tracking is enabled and none is already
            // running; otherwise runModule receives null.
            case 4: {
                AnalyticsTracker tracker = (AnalyticsTracker) obj;
                tracker.getClass();
                ReportingModule mod = null;
                if (!AnalyticsTracker.disabled) {
                    if (!ReportingModule.isRunning()) {
                        mod = new ReportingModule();
                    }
                } else {
                    boolean ignored = ReportingModule.initialized;
                }
                tracker.runModule(mod);
                EventLogger logger = EventLogger.instance;
                logger.getClass();
                // Runs on every kind 4 call, whether or not a module was started, passing the
                // fixed pair 5000 and -201.
                logger.record(5000, -201);
                break;
            }
            case 5: {
                TrackingRequest d = (TrackingRequest) obj;
                d.getClass();
                try {
                    // The payload is read through an EventTrackingRequest cast, so the target must
                    // be that subclass. A mismatch throws inside the try and is handled as a start
                    // failure.
                    d.start(((EventTrackingRequest) d).payload);
                } catch (Throwable t) {
                    String msg = t.getMessage();
                    // With no callback or no listener, the exception is swallowed without any
                    // report.
                    if (d.callback != null) {
                        InnerLog.d("request start error");
                        InnerTrackingManager.InnerTrackingListener listener =
                                d.callback.listener;
                        if (listener != null) {
                            // The failure is reported with code 2 and the exception message, which
                            // may be null.
                            listener.onFailed(2, msg);
                        }
                    }
                }
                break;
            }
            case 6:
                UnclosedAdDetector.a((UnclosedAdDetector) obj);
                break;
            default:
                ActivityManager.a((ActivityManager) obj);
        }
    }
}
