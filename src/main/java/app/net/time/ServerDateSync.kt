/*
 * Times each OkHttp request with the monotonic clock. When a response with a Date header comes
 * back faster than any earlier one, it stores the server time minus elapsedRealtime as an offset.
 * getCorrectedTime adds that offset back to elapsedRealtime. It keeps the device wall clock when
 * no offset exists yet or when the wall clock sits within a third of the best round trip after the
 * corrected value. The offset and its flag are written together under the object's lock, which the
 * reader also holds.
 */
package app.net.time

import android.os.SystemClock
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.util.Date

object ServerDateSync : Interceptor {

    var offsetMillis: Long = 0L
    var hasServerOffset: Boolean = false

    @Volatile var bestRttMillis: Long = Long.MAX_VALUE

    fun getCorrectedTime(): Long {
        synchronized(this) {
            val now = System.currentTimeMillis()
            if (!hasServerOffset) return now

            val corrected = SystemClock.elapsedRealtime() + offsetMillis
            val err = bestRttMillis / 3

            // Example: a best round trip of 300 ms gives err 100, so a wall clock 0 to 100 ms
            // ahead of corrected is returned as is, and any other value yields corrected.
            return if (bestRttMillis == Long.MAX_VALUE || now in corrected..(corrected + err)) {
                now
            } else {
                corrected
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain

        val request = realChain.request()
        val t1 = SystemClock.elapsedRealtime()
        val response = realChain.proceed(request)
        val t2 = SystemClock.elapsedRealtime()

        val rtt = t2 - t1
        val headers = response.headers

        if (headers != null && rtt < bestRttMillis) {
            try {
                val dateHeader = headers["Date"]
                val serverDate: Date? = dateHeader?.let { headers.getDate("Date") }

                if (serverDate != null) {
                    val serverTime = serverDate.time

                    // Tying server time to the monotonic clock means later wall-clock changes on
                    // the device do not move the corrected time.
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
