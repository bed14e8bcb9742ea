/*
 * Removes app events marked deprecated by fetched app settings. loadDeprecatedRules parses the
 * settings' rules JSON into deprecatedEventNames and deprecatedRules. filterEvents then removes,
 * in place, each event whose v value is in deprecatedEventNames, but only while enabled is true.
 * Both methods return at once when ErrorReporter reports this object as disabled.
 */
package app.events.filter

import androidx.annotation.RestrictTo
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.r_2
import e2.ErrorReporter
import n1.SdkConfig
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AppEventFilter {
    var enabled = false
    val deprecatedRules = ArrayList<DeprecatedRule?>()
    val deprecatedEventNames = HashSet<String?>()

    class DeprecatedRule(
        val eventName: String,
        var deprecatedParams: List<String?>,
    )

    @JvmStatic
    fun filterEvents(events: ArrayList<AppEvent>) {
        if (ErrorReporter.isDisabled(
                AppEventFilter::class.java
            )
        ) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator, so the list can shrink while it is walked;
            // calling remove on the list inside this loop would throw
            // ConcurrentModificationException.
            val it = events.iterator()
            while (it.hasNext()) {
                val event = it.next()
                if (deprecatedEventNames.contains(event.v)) {
                    it.remove()
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.handleThrowable(
                AppEventFilter::class.java,
                e
            )
        }
    }

    @Synchronized
    fun loadDeprecatedRules() {
        if (ErrorReporter.isDisabled(
                this@AppEventFilter
            )
        ) {
            return
        }
        try {
            val applicationId = SdkConfig.getApplicationId()
            val `object` =
                FetchedAppSettingsManager.f(
                    applicationId,
                    false
                )
                    ?: return
            val rules: String? = `object`.l
            if (rules == null || rules.length <= 0) {
                return
            }
            val jsonObject = JSONObject(rules)
            // Only the rule list is reset before parsing; names already in deprecatedEventNames
            // remain from earlier loads.
            deprecatedRules.clear()

            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // getJSONObject throws JSONException for a value that is not an object. The
                // Exception catch swallows it, so loading stops and keeps only the entries read up
                // to that point.
                val ruleJSON = jsonObject.getJSONObject(key) ?: continue
                // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["p"]}} adds
                // a to deprecatedEventNames and adds a rule for b whose params come from r_2.e
                // over ["p"]; a gets no rule.
                if (ruleJSON.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                    continue
                }
                val jsonArray = ruleJSON.optJSONArray(
                    "deprecated_param"
                )
                val rule = DeprecatedRule(
                    key,
                    ArrayList()
                )
                if (jsonArray != null) {
                    rule.deprecatedParams = r_2.e(jsonArray)
                }
                deprecatedRules.add(rule)
            }
        } catch (ignored: Exception) {
        } catch (t: Throwable) {
            ErrorReporter.handleThrowable(
                this@AppEventFilter,
                t
            )
        }
    }
}
