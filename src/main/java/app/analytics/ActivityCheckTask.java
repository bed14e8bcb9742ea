/*
 * Runs on TaskRunner for each activity event that is not type 1, as queued by
 * AnalyticsTracker.onActivityEvent. Unless the activity's class name is in the ignored set, it
 * hands the tracker's runModule a new SessionModule, or null when tracking is disabled, which
 * runModule ignores. For launch type 2 it also asks EventReporter to try sending its one-time
 * events.
 */
package app.analytics;

import android.content.Context;

public final class ActivityCheckTask implements Runnable {
    public final String activityName;
    public final Context context;
    public final AnalyticsTracker tracker;
    public final int launchType;

    public ActivityCheckTask(AnalyticsTracker analyticsTracker, String activityName, int launchType, Context context) {
        this.tracker = analyticsTracker;
        this.activityName = activityName;
        this.launchType = launchType;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionModule sessionModule;
        AnalyticsTracker analyticsTracker = this.tracker;
        if (!AnalyticsSettings.instance.ignoredActivities.contains(this.activityName)) {
            if (AnalyticsTracker.disabled) {
                int sessionCount = SessionModule.sessionCount;
                sessionModule = null;
            } else {
                sessionModule = new SessionModule();
            }
            analyticsTracker.runModule(sessionModule);
        }
        if (this.launchType == 2) {
            EventReporter.sendEvents(this.context);
        }
    }
}
