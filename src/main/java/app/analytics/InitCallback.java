/*
 * Consent listener that AnalyticsTracker.initSdk registers. On any result it runs EventLogger's
 * pending start step once, clearing pendingInit first so it cannot repeat and submitting the task
 * only when Permissions allows. It then lets EventReporter try its events with the tracker's app
 * context.
 */
package app.analytics;

import android.content.Context;

import app.logging.EventLogger;
import app.logging.LoggerTask;

import app.permission.Permissions;

import app.consent.ConsentManager;

public final class InitCallback implements ConsentManager.Listener {
    public final AnalyticsTracker tracker;

    public InitCallback(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override // app.consent.ConsentManager.Listener
    public final void onResult(String value) {
        AnalyticsTracker analyticsTracker = this.tracker;
        EventLogger eventLogger = EventLogger.instance;
        Context context = analyticsTracker.appContext;
        if (eventLogger.pendingInit) {
            eventLogger.pendingInit = false;
            if (Permissions.hasPermission(context)) {
                eventLogger.executor.execute(new LoggerTask(eventLogger, 0, -109));
            }
        }
        EventReporter.sendEvents(analyticsTracker.appContext);
    }
}
