package app.net.time

import android.os.SystemClock
import bc.c0_2
import bc.t_2
import gc.g_2
import java.util.Date

object ServerDateSync : t_2 {

    var offsetMillis: Long = 0L
    var hasServerOffset: Boolean = false

    @Volatile var bestRttMillis: Long = Long.MAX_VALUE

    fun getCorrectedTime(): Long {
        synchronized(this) {
            val now = System.currentTimeMillis()
            if (!hasServerOffset) return now

            val corrected = SystemClock.elapsedRealtime() + offsetMillis
            val err = bestRttMillis / 3

            return if (bestRttMillis == Long.MAX_VALUE || now in corrected..(corrected + err)) {
                now
            } else {
                corrected
            }
        }
    }

    override fun intercept(chain: t_2.a_2): c0_2 {
        val realChain = chain as g_2

        val request = realChain.e
        val t1 = SystemClock.elapsedRealtime()
        val response = realChain.a(request)
        val t2 = SystemClock.elapsedRealtime()

        val rtt = t2 - t1
        val headers = response.x

        if (headers != null && rtt < bestRttMillis) {
            try {
                val dateHeader = headers.a("Date")
                val serverDate: Date? = dateHeader?.let { gc.c.a(it) }

                if (serverDate != null) {
                    val serverTime = serverDate.time

                    val off = serverTime - SystemClock.elapsedRealtime()
                    synchronized(this) {
                        offsetMillis = off
                        hasServerOffset = true
                    }
                    bestRttMillis = rtt
                }
            } catch (_: Throwable) {
                // ignore
            }
        }

        return response
    }
}
