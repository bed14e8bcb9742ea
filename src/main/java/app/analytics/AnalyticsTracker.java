/*
 * Singleton that starts the analytics stack and passes modules to the event logger. init2 saves
 * the supplied settings to Prefs and loads the persisted first-activity flag into initialized,
 * leaving disabled set when that flag is missing. It then starts EventLogger, calls initSdk,
 * registers LifecycleListener and schedules a dispatch every minute. initSdk runs the startup,
 * session and device modules, logs an update event when the app or OS version changed, and starts
 * AppsFlyer. Every module goes through runModule, and onActivityEvent turns tracking on at the
 * first qualifying type-1 event.
 */
package app.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import app.net.time.AppUtils;
import app.net.time.Prefs;

import app.tasks.CallbackTask;
import app.tasks.DispatchRunnable;
import app.tasks.StartTask;

import app.logging.EventLogger;

import app.callback.ReadyCallback;

import app.consent.ConsentManager;

import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AnalyticsTracker {
    public Context appContext;
    /**
     * Handle of the fixed-rate dispatch that init2 schedules; a repeated init2 replaces it only
     * when it is null or already done.
     */
    public ScheduledFuture flushTask;
    /**
     * Mirrors the persisted first-activity flag; init2 reads it from Prefs and onActivityEvent
     * sets it when it first writes that flag.
     */
    public static boolean initialized;
    /**
     * Set while that flag is missing. While it is set, initSdk only initializes consent, callers
     * pass null to runModule instead of new modules, and non-type-1 activity events are dropped.
     */
    public static boolean disabled;
    @SuppressLint("StaticFieldLeak")
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    public final void init2(Context context, AnalyticsSettings settings) {
        Context unwrapped = AppUtils.unwrap(context);
        this.appContext = unwrapped;
        Prefs.init(unwrapped);
        // Each setting is written only when non-empty, so a call with blank fields keeps values
        // saved by an earlier call.
        if (!TextUtils.isEmpty(settings.clientId)) {
            Prefs.putString("yrkYjmH5", settings.clientId);
        }
        int appId = settings.appId;
        if (appId != 0 && !TextUtils.isEmpty("XhXtXAsq")) {
            try {
                Prefs.get().putInt(appId, "XhXtXAsq");
            } catch (Throwable ignored) {
            }
        }
        if (!TextUtils.isEmpty(settings.userId)) {
            Prefs.putString("r5WJjJOZ", settings.userId);
        }
        if (!TextUtils.isEmpty(settings.afKey)) {
            Prefs.putString("B2tQXmutp", settings.afKey);
        }
        if (!TextUtils.isEmpty(settings.source)) {
            Prefs.putString("HXlm3HLG", settings.source);
        }
        if (!TextUtils.isEmpty(settings.campaign)) {
            Prefs.putString("SpoHhDtr", settings.campaign);
        }
        // Until some run has seen a qualifying activity start in onActivityEvent, this flag is
        // false and the whole SDK stays disabled apart from consent setup.
        initialized = Prefs.getFlag("Z4rkGYPj");
        if (initialized) {
            ReadyCallback readyCallback = AnalyticsSettings.instance.readyCallback;
            if (readyCallback != null) {
                CallbackTask callbackTask = new CallbackTask(readyCallback, 8);
                ThreadPoolExecutor executor = TaskRunner.executor;
                // run on the main thread, or right here if posting fails
                try {
                    new Handler(Looper.getMainLooper()).post(callbackTask);
                } catch (Throwable th) {
                    try {
                        callbackTask.run();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
        } else {
            disabled = true;
        }
        // The started guard makes the logger's StartTask run at most once even if init2 is called
        // again.
        EventLogger eventLogger = EventLogger.instance;
        if (!eventLogger.started) {
            eventLogger.started = true;
            Context loggerContext = eventLogger.context = AppUtils.unwrap(unwrapped);
            eventLogger.executor.submit(new StartTask(5, eventLogger, loggerContext));
        }
        initSdk(unwrapped);
        LifecycleListener lifecycleListener = LifecycleListener.instance;
        try {
            // Callbacks need the Application; unregistering first keeps a repeated init2 from
            // registering the listener twice.
            Application application = (Application) (!(unwrapped instanceof Application)
                    ? unwrapped.getApplicationContext() : unwrapped);
            application.unregisterActivityLifecycleCallbacks(lifecycleListener);
            application.registerActivityLifecycleCallbacks(lifecycleListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Future currentFlushTask = this.flushTask;
        // The DispatchRunnable goes on the logger's scheduled executor with a 60 s first delay and
        // a 60 s period, only when no earlier schedule is still live.
        if (currentFlushTask == null || currentFlushTask.isDone()) {
            EventLogger logger = EventLogger.instance;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 11);
            ScheduledExecutorService executor = logger.executor;
            Random random = Utils.random;
            this.flushTask = executor.scheduleAtFixedRate(dispatchRunnable, 60000L, 60000L, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Called from init2 and again from onActivityEvent once tracking turns on. When disabled it
     * gives ConsentManager a null listener and stops; otherwise InitCallback is registered so
     * EventReporter can send once consent reports a result.
     */
    public final void initSdk(Context context) {
        StartupModule startupModule;
        DeviceModule deviceModule = null;
        if (disabled) {
            ConsentManager.instance.init(context, null);
            return;
        }
        ConsentManager.instance.init(context, new InitCallback(this));
        if (disabled) {
            boolean flag = StartupModule.flag;
            startupModule = null;
        } else if (StartupModule.checkFlag()) {
            startupModule = null;
        } else {
            startupModule = new StartupModule();
        }
        runModule(startupModule);
        String versionCode = String.valueOf(AppUtils.versionCode(this.appContext));
        String savedVersionCode = Prefs.getString("UEaUgC4a");
        boolean versionCodeChanged;
        // On the first run the version code is stored with no change reported. Later runs compare
        // it with the stored value; for example, stored "41" and current "42" store "42" and mark
        // a change.
        if (TextUtils.isEmpty(savedVersionCode)) {
            Prefs.putString("UEaUgC4a", versionCode);
            versionCodeChanged = false;
        } else if (!versionCodeChanged(versionCode, savedVersionCode)) {
            versionCodeChanged = false;
        } else {
            Prefs.putString("UEaUgC4a", versionCode);
            versionCodeChanged = true;
        }
        if (versionCodeChanged) {
            int sessionCount = SessionModule.sessionCount;
            // After a version change, a session module runs only if the stored timestamp is
            // nonzero and on the same day as now, and not disabled. That timestamp and one more
            // stored entry are then removed.
            long lastTime = Prefs.getLong("B32KtJgLU", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            boolean sameDay = lastTime != 0 && Utils.isSameDay(currentTimeMillis, lastTime);
            Prefs.remove("B32KtJgLU");
            runModule(sameDay && !disabled ? new SessionModule() : null);
            int loaded = DeviceModule.loaded;
            Prefs.remove("q3WTNpxF");
        }
        if (disabled) {
            int loaded = DeviceModule.loaded;
        } else {
            deviceModule = new DeviceModule();
        }
        runModule(deviceModule);
        // The OS is checked only when the app version did not change, so one update event covers
        // both cases. The key joins the SDK level and the release string, for example 34 and "14"
        // give "3414".
        boolean osVersionChanged = false;
        if (!versionCodeChanged) {
            String osVersion = Build.VERSION.SDK_INT + Build.VERSION.RELEASE;
            String savedOsVersion = Prefs.getString("B9ZwCUtTK");
            if (TextUtils.isEmpty(savedOsVersion)) {
                Prefs.putString("B9ZwCUtTK", osVersion);
            } else if (!osVersion.equals(savedOsVersion)) {
                Prefs.putString("B9ZwCUtTK", osVersion);
                osVersionChanged = true;
            }
        }
        // The update event goes through EventLogger.send whenever either version moved.
        if (versionCodeChanged || osVersionChanged) {
            com.google.gson.g_2 params = new com.google.gson.g_2();
            params.i("mgzs", "updateVersion");
            EventLogger.instance.send(null, params, 0L, false);
        }
        AnalyticsSettings settings = AnalyticsSettings.instance;
        int appId = settings.appId;
        // A zero appId in settings is filled from Prefs and written back, with 0 on any read
        // error.
        if (appId == 0) {
            if (!TextUtils.isEmpty("XhXtXAsq")) {
                try {
                    appId = Prefs.get().getInt(0, "XhXtXAsq");
                } catch (Throwable th) {
                    appId = 0;
                }
            } else {
                appId = 0;
            }
            settings.appId = appId;
        }
        String guidKey = EventReporter.guidKey;
        // AppsFlyer starts only with a context, while enabled and before EventReporter is
        // initialized. A null key in settings is read from Prefs and cached back into settings; an
        // empty key only logs an error.
        if (context != null && !disabled && !EventReporter.initialized) {
            String afKey = settings.afKey;
            if (afKey == null) {
                afKey = Prefs.getString("B2tQXmutp");
                settings.afKey = afKey;
            }
            if (TextUtils.isEmpty(afKey)) {
                Log.e("AppsFlyer", "AF-Key is empty!");
            } else {
                Context unwrapped = AppUtils.unwrap(context);
                AppsFlyerLib.getInstance().setDebugLog(false);
                AppsFlyerLib.getInstance().init(afKey, new ConversionListener(unwrapped), unwrapped);
                // Failures while building or setting the customer user id are swallowed so start
                // still runs.
                try {
                    com.google.gson.g_2 customerUserId = new com.google.gson.g_2();
                    customerUserId.h(appId, "app_id");
                    AppsFlyerLib.getInstance().setCustomerUserId(customerUserId.toString());
                } catch (Throwable ignored) {
                }
                AppsFlyerLib.getInstance().start(unwrapped);
            }
        }
    }

    private static boolean versionCodeChanged(String versionCode, String savedVersionCode) {
        return !versionCode.equals(savedVersionCode);
    }

    /**
     * Returns null when the first argument is empty. Otherwise it returns a new params object with
     * i called for the first value, and for the second only when it is non-empty.
     */
    public static com.google.gson.g_2 buildParams(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            com.google.gson.g_2 params = new com.google.gson.g_2();
            params.i("is96", str);
            if (!TextUtils.isEmpty(str2)) {
                params.i("vpl6", str2);
            }
            return params;
        }
        return null;
    }

    /**
     * Null means "skip" for every caller. A module whose class name is already in
     * AnalyticsModule.registered is not run again. Otherwise shouldRun decides, and a true result
     * registers the name before any work. If shouldRun throws, the name is removed and the module
     * is skipped.
     */
    public final void runModule(AnalyticsModule analyticsModule) {
        if (analyticsModule == null) {
            return;
        }
        CopyOnWriteArraySet registered = AnalyticsModule.registered;
        boolean shouldRun;
        if (!registered.contains(analyticsModule.getClass().getName())) {
            try {
                if (analyticsModule.shouldRun()) {
                    String name = analyticsModule.getClass().getName();
                    if (!TextUtils.isEmpty(name)) {
                        registered.add(name);
                    }
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                String name = analyticsModule.getClass().getName();
                if (!TextUtils.isEmpty(name)) {
                    registered.remove(name);
                }
                shouldRun = false;
            }
        } else {
            shouldRun = false;
        }
        if (!shouldRun) {
            return;
        }
        Context context = this.appContext;
        // Params are built once and cached on the module, so later runs of the same object reuse
        // them.
        if (analyticsModule.params == null) {
            analyticsModule.params = analyticsModule.createParams(context);
        }
        com.google.gson.e_2 params = analyticsModule.params;
        if (params != null) {
            EventLogger eventLogger = EventLogger.instance;
            eventLogger.executor.submit(new androidx.media3.exoplayer.audio.d_2(eventLogger, params, 5, analyticsModule));
            // While the logger is running and the module repeats, any earlier task under the same
            // key is cancelled and replaced, so each key has at most one live repeat.
            if (eventLogger.running.get() && !analyticsModule.isSingleShot()) {
                String key = analyticsModule.getKey();
                ConcurrentHashMap scheduledTasks = eventLogger.scheduledTasks;
                Future previous = (Future) scheduledTasks.remove(key);
                if (previous != null) {
                    previous.cancel(true);
                }
                EventLogger.RepeatTask repeatTask = eventLogger.new RepeatTask(analyticsModule);
                scheduledTasks.put(key, repeatTask.future = TaskRunner.run(repeatTask));
            }
            // For a StartupModule the ready callback runs synchronously on the calling thread,
            // right after its params are queued.
            if (analyticsModule instanceof StartupModule) {
                ReadyCallback readyCallback = AnalyticsSettings.instance.readyCallback;
                if (readyCallback != null) {
                    try {
                        readyCallback.onReady();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Type 1 is the only path that enables tracking. The first non-ignored type-1 event, when
     * neither the field nor the persisted flag is set, persists the flag, clears disabled, reruns
     * initSdk and posts the ready callback. Later type-1 events return here. Other types go to an
     * ActivityCheckTask unless tracking is disabled.
     */
    public final void onActivityEvent(Activity activity, int eventType) {
        Context unwrap = AppUtils.unwrap(activity);
        Random random = Utils.random;
        String name = null;
        try {
            name = activity.getClass().getName();
        } catch (Throwable ignored) {
        }
        if (eventType == 1) {
            AnalyticsSettings analyticsSettings = AnalyticsSettings.instance;
            if (analyticsSettings.ignoredActivities.contains(name)) {
                return;
            }
            if (initialized || Prefs.getFlag("Z4rkGYPj")) {
                return;
            }
            initialized = true;
            Prefs.setFlag("Z4rkGYPj");
            disabled = false;
            instance.initSdk(unwrap);
            ReadyCallback readyCallback = analyticsSettings.readyCallback;
            if (readyCallback != null) {
                CallbackTask callbackTask = new CallbackTask(readyCallback, 8);
                ThreadPoolExecutor executor = TaskRunner.executor;
                // run on the main thread, or right here if posting fails
                try {
                    new Handler(Looper.getMainLooper()).post(callbackTask);
                } catch (Throwable th) {
                    try {
                        callbackTask.run();
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
            return;
        }
        if (disabled) {
            return;
        }
        TaskRunner.run(new ActivityCheckTask(this, name, eventType, unwrap));
    }
}
