/*
 * Uses the same single-argument selector pattern as CallbackRunnable, with its own numbering:
 * kinds 0 to 16 plus a default. Most branches cast the target and call a static helper. A few act
 * inline: running a wrapped Runnable, reporting failure to a list callback, or starting a tracking
 * module. LayoutRunnable relies on kind 9 to post its completion callback.
 */
package app.tasks;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackingModule;
import callbacks.ListResultCallback;

public final class DispatchRunnable implements Runnable {

    /**
     * Each value from 0 to 16 has its own case; any other value runs the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object r = target;
        switch (kind) {
            case 0:
                com.inmobi.media.b0_2.a((com.inmobi.media.b0_2) r);
                break;
            case 1:
                com.inmobi.media.c0_2.a((kotlin.jvm.functions.Function0) r);
                break;
            case 2:
                com.inmobi.media.d6_2.d((com.inmobi.media.d6_2) r);
                break;
            case 3:
                com.inmobi.media.j9_2.b((com.inmobi.media.j9_2) r);
                break;
            case 4:
                com.inmobi.media.o8_2.b((java.lang.ref.WeakReference) r);
                break;
            case 5:
                com.inmobi.media.oe.a((com.inmobi.media.oe) r);
                break;
            case 6:
                com.inmobi.media.s0_2.a((com.inmobi.media.s0_2) r);
                break;
            case 7:
                com.inmobi.media.w7_2.d((com.inmobi.media.w7_2) r);
                break;
            case 8:
                com.kwai.network.a.sl.a((com.kwai.network.a.sl) r);
                break;
            // Runs a wrapped Runnable later. A null target is allowed and does nothing, which lets
            // LayoutRunnable post a possibly null callback.
            case 9:
                java.lang.Runnable runnable = (java.lang.Runnable) r;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            // Reports failure with no details; the callback receives no argument.
            case 10:
                ((ListResultCallback) r).onFailure();
                break;
            // Runs a freshly created TrackingModule through the tracker only while the shared
            // disabled flag is false. When it is true, the branch does nothing.
            case 11:
                AnalyticsTracker tracker = (AnalyticsTracker) r;
                tracker.getClass();
                boolean dis = AnalyticsTracker.disabled;
                if (!dis) {
                    TrackingModule cl;
                    if (dis) {
                        int state = TrackingModule.state;
                        cl = null;
                    } else {
                        cl = new TrackingModule();
                    }
                    tracker.runModule(cl);
                }
                break;
            case 12:
                AnalyticsClient.c((VungleThreadPoolExecutor) r);
                break;
            case 13:
                BannerAd$adPlayCallback$1.a((BannerAd) r);
                break;
            case 14:
                BaseAd.b((BaseAd) r);
                break;
            case 15:
                BaseFullscreenAd$play$2.b((BaseFullscreenAd) r);
                break;
            case 16:
                OMInjector.a((OMInjector) r);
                break;
            // Any kind above 16, or a negative one, ends up here.
            default:
                MRAIDPresenter.e((MRAIDPresenter) r);
        }
    }
}
