/*
 * Holds per-event parameter rules parsed from a JSON settings string whose top-level keys are
 * event names. loadRestrictiveRules rebuilds restrictiveRules from each entry's
 * "restrictive_param" object, and processEventNames from entries that carry "process_event_name".
 * getMatchedRuleType then answers lookups against whatever the last load left in place. Both
 * methods return early when a_2.b(this) is true and pass any escaping Throwable to a_2.a, so
 * callers get null or nothing instead of an exception.
 */
package analytics

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.r_2
import e2.a_2
import n1.g_2
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictiveEventRules {
    private val TAG: String? = RestrictiveEventRules::class.java.canonicalName
    var initialized = false
    private val restrictiveRules: MutableList<RestrictiveRule> = mutableListOf()
    private val processEventNames: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    class RestrictiveRule(
        val eventName: String,
        var restrictiveParams: Map<String, String>
    )

    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (a_2.b(this)) return null
        try {
            try {
                // The loop walks a copy so it is not iterating the live list that
                // loadRestrictiveRules clears and refills. If the "purchase" rule has a param key
                // "email", the call ("purchase", "email") returns that key's value. The calls
                // ("purchase", "name") and any call with a null eventName return null.
                val rules: List<RestrictiveRule?> = ArrayList(restrictiveRules)
                for (rule in rules) {
                    if (rule != null && eventName == rule.eventName) {
                        for (restrictiveParam in rule.restrictiveParams.keys) {
                            if (paramName == restrictiveParam) {
                                return rule.restrictiveParams[restrictiveParam]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            a_2.a(this, e)
            return null
        }
    }

    fun loadRestrictiveRules() {
        if (a_2.b(this)) {
            return
        }
        try {
            // Returns before the clears when no settings or no rule string are available, so
            // earlier rules stay in force. A malformed string throws in the JSONObject
            // constructor, also before the clears.
            val settings = FetchedAppSettingsManager.f(g_2.b(), false) ?: return
            val restrictiveRulesSetting = settings.l
            if (restrictiveRulesSetting.isNullOrEmpty()) {
                return
            }
            val restrictiveRulesStr = JSONObject(restrictiveRulesSetting)
            restrictiveRules.clear()
            processEventNames.clear()

            val ruleKeys: Iterator<String> = restrictiveRulesStr.keys()
            while (ruleKeys.hasNext()) {
                val key: String = ruleKeys.next()
                // getJSONObject throws when a value is not an object, which ends the load with
                // both collections holding only the entries added so far.
                val ruleJSON = restrictiveRulesStr.getJSONObject(key)
                if (null != ruleJSON) {
                    val restrictiveParamJSON = ruleJSON.optJSONObject("restrictive_param")

                    val rule = RestrictiveRule(key, HashMap())
                    if (null != restrictiveParamJSON) {
                        rule.restrictiveParams = r_2.g(restrictiveParamJSON)
                        restrictiveRules.add(rule)
                    }
                    // An entry without "restrictive_param" is left out of restrictiveRules but can
                    // still be recorded here.
                    if (ruleJSON.has("process_event_name")) {
                        processEventNames.add(rule.eventName)
                    }
                }
            }
        } catch (e: Exception) {
            return
        } catch (e: Throwable) {
            a_2.a(this, e)
        }
    }
}
