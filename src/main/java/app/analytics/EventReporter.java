/*
 * Sends two one-time AppsFlyer events tagged with the consent device id. SIGN_UP is sent the first
 * time a call gets through. DAY2_RETENTION is sent when a call lands on the calendar day right
 * after the stored sign-up time. Each event has a volatile sent flag backed by a persisted pref
 * flag, plus an AtomicBoolean so only one thread sends it at a time. Calls come from activity
 * checks and consent results, so repeats are expected and return quickly.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

import app.net.time.AppUtils;
import app.net.time.Prefs;

import app.consent.ConsentManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventReporter {
    public static volatile androidx.activity.result.a_2 callbacks = null;
    public static volatile boolean signUpSent = false;
    public static volatile boolean retentionSent = false;
    public static final AtomicBoolean signUpInProgress = new AtomicBoolean(false);
    public static final AtomicBoolean retentionInProgress = new AtomicBoolean(false);
    public static volatile boolean initialized = false;
    public static final String guidKey = "GUID".toLowerCase(Locale.ENGLISH);

    public static void sendEvents(Context context) {
        if (context == null || AnalyticsTracker.disabled || !initialized) {
            return;
        }
        Random random = Utils.random;
        ConsentManager consentManager = ConsentManager.instance;
        if (TextUtils.isEmpty(consentManager.getDeviceId())) {
            return;
        }
        // The persisted flag lets a new process treat sign-up as already sent without logging it
        // again.
        if (!signUpSent && Prefs.getFlag("ZWW2oFHo")) {
            signUpSent = true;
        }
        // compareAndSet admits one caller. The inner recheck catches a send that another thread
        // finished in between, and finally releases the guard even after a failure, leaving the
        // event for a later call.
        if (!signUpSent && signUpInProgress.compareAndSet(false, true)) {
            try {
                if (!signUpSent) {
                    Context unwrap = AppUtils.unwrap(context);
                    HashMap<String, Object> signUpParams = new HashMap<>();
                    signUpParams.put("deviceid", consentManager.getDeviceId());
                    signUpParams.put(guidKey, consentManager.getDeviceId());
                    signUpParams.put("version", AppUtils.versionCode(unwrap));
                    AppsFlyerLib.getInstance().logEvent(unwrap, "SIGN_UP", signUpParams);
                    // The retention check below counts days from the time saved here.
                    Prefs.putLong(System.currentTimeMillis(), "e2VrjNA2");
                    Prefs.setFlag("ZWW2oFHo");
                    signUpSent = true;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                signUpInProgress.set(false);
            }
        }
        if (!initialized) {
            return;
        }
        if (!retentionSent && Prefs.getFlag("B3DgDjia6")) {
            retentionSent = true;
        }
        if (!retentionSent && retentionInProgress.compareAndSet(false, true)) {
            try {
                long signUpTime = Prefs.getLong("e2VrjNA2", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                long rawOffset = TimeZone.getDefault().getRawOffset();
                // exactly one calendar day after sign-up
                if (!retentionSent && ((currentTimeMillis + rawOffset) / 86400000) - ((signUpTime + rawOffset) / 86400000) == 1) {
                    AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
                    HashMap<String, Object> retentionParams = new HashMap<>();
                    Random retentionRandom = Utils.random;
                    ConsentManager retentionConsent = ConsentManager.instance;
                    retentionParams.put("deviceid", retentionConsent.getDeviceId());
                    retentionParams.put(guidKey, retentionConsent.getDeviceId());
                    appsFlyerLib.logEvent(context, "DAY2_RETENTION", retentionParams);
                    Prefs.setFlag("B3DgDjia6");
                    retentionSent = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                retentionInProgress.set(false);
            }
        }
    }
}
