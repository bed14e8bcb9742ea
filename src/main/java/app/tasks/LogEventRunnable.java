/*
 * Defers one of two event-reporting actions. Kind 0 forwards a view, a long, a flag and an
 * impression object to a static helper. Kind 1 builds a Gson JsonObject from a type code, an
 * optional event name, the caller's parameters and a timestamp, then hands it to the logger's
 * submit. If building throws, the event is dropped rather than sent incomplete.
 */
package app.tasks;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;

import app.analytics.EventFields;
import events.EventLogger;

public final class LogEventRunnable implements java.lang.Runnable {

    public final int kind;
    public final Object target;
    public final Object text;
    public final Object data;
    /**
     * For kind 0 this holds the delay passed to the first constructor; for kind 1 it holds the
     * event time.
     */
    public final long timestamp;
    public final boolean flag;

    public LogEventRunnable(com.inmobi.media.f0_2 view, View candidate, long delay, boolean canceled, com.inmobi.media.e0_2 impression) {
        this.kind = 0;
        this.target = view;
        this.text = candidate;
        this.timestamp = delay;
        this.flag = canceled;
        this.data = impression;
    }

    public LogEventRunnable(EventLogger logger, boolean inapp, String eventType, com.google.gson.JsonObject params, long timestamp) {
        this.kind = 1;
        this.target = logger;
        this.flag = inapp;
        this.text = eventType;
        this.data = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int k = kind;
        Object data = this.data;
        Object text = this.text;
        Object target = this.target;
        switch (k) {
            case 0:
                com.inmobi.media.f0_2.a(
                        (com.inmobi.media.f0_2) target,
                        (View) text,
                        this.timestamp,
                        this.flag,
                        (com.inmobi.media.e0_2) data);
                break;
            default: {
                EventLogger logger = (EventLogger) target;
                String name = (String) text;
                com.google.gson.JsonObject params = (com.google.gson.JsonObject) data;
                long timestamp = this.timestamp;
                EventLogger shared = EventLogger.instance;
                logger.getClass();
                // The flag selects one of two fixed type codes, which is always written first
                // under its own key.
                String type = this.flag ? "i5ue" : "bvzi";

                com.google.gson.JsonObject json = null;
                try {
                    json = new com.google.gson.JsonObject();
                    json.addProperty("mgzs", type);
                    // The name is added only when non-empty, so both null and "" leave it out.
                    if (!TextUtils.isEmpty(name)) {
                        json.addProperty("n204", name);
                    }
                    if (params != null) {
                        // Copy every extra parameter except the timestamp, which is added separately.
                        LinkedTreeMap<String, com.google.gson.JsonElement> results = params.members;
                        java.util.Iterator<String> iter = results.keySet().iterator();
                        while (iter.hasNext()) {
                            String key = iter.next();
                            // Empty keys and null elements are skipped as well. A parameter whose
                            // key matches one already written, such as the type key, replaces the
                            // earlier value.
                            if (!TextUtils.isEmpty(key) && !"timestamp".equals(key)) {
                                com.google.gson.JsonElement val = results.get(key);
                                if (val != null) {
                                    json.add(key, val);
                                }
                            }
                        }
                    }
                    // The timestamp is written last, after all copied parameters.
                    EventFields.addTimestamp(json, timestamp);
                } catch (Throwable e) {
                    e.printStackTrace();
                    json = null;
                }
                if (json != null) {
                    logger.submit(json, null);
                }
            }
        }
    }
}
