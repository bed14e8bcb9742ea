/*
 * Handles both outcomes of an SDK initialization for one f_2 instance. Failure cancels and clears
 * the Timer in h, sets e to OM_FAILED and reports -10002 with the message through c. Success sets
 * OM_PENDING, returns early with -10001 when offline, records the time in m, and passes a
 * three-key map of app key and ecpm to e(). It then may arm a TimeoutTask2 timeout of j
 * milliseconds.
 */
package mediation.adapter

import android.content.Context
import android.net.ConnectivityManager
import app.AppContext
import com.mitavio.sdk.f3_2
import com.mitavio.sdk.f_2
import java.util.HashMap
import java.util.Timer

class SdkInitListener(val adInstance: f_2) : InitCallback {
    override fun onInitFailed(errorMsg: String) {
        adInstance.h?.cancel()
        adInstance.h = null
        adInstance.e = f3_2.OM_FAILED
        adInstance.c?.a(
            adInstance, adInstance.o,
            -10002, errorMsg
        )
    }

    override fun onInitSuccess() {
        adInstance.e = f3_2.OM_PENDING
        val context = AppContext.getContext()
        var isNetworkAvailable = false
        // A missing context, a null active network or any exception while querying is treated as
        // no network.
        if (context != null) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    isNetworkAvailable = activeNetworkInfo.isAvailable
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isNetworkAvailable = false
            }
        }
        if (!isNetworkAvailable) {
            adInstance.d(-10001, "ERROR_NO_NETWORK")
            return
        }
        adInstance.m = System.currentTimeMillis()
        val hashMap = HashMap<String, Any>()
        hashMap["SXiJDGhC"] = ""
        hashMap["I8h17m_2"] = ""
        hashMap["VuLeuKC0"] = ""
        adInstance.a?.header?.appKey?.let {
            hashMap["SXiJDGhC"] = it
        }
        val ecpm = adInstance.b_3
        // A zero or negative ecpm leaves both price keys at their initial values; e.g. 0.123 gives
        // ceil(12.3) = 13, stored as "13" beside "0.123".
        if (ecpm > 0.0) {
            hashMap["I8h17m_2"] = Math.ceil(ecpm * 100)
                .toInt().toString()
            hashMap["VuLeuKC0"] = ecpm.toString()
        }
        adInstance.e(hashMap)
        // The timeout is armed only if e still equals OM_PENDING after e(); any older timer is
        // cancelled first so only one timeout runs.
        if ((adInstance.e == f3_2.OM_PENDING)) {
            adInstance.h?.cancel()
            adInstance.h = null
            adInstance.h = Timer()
            adInstance.h?.schedule(TimeoutTask2(adInstance), adInstance.j)
        }
    }

}
