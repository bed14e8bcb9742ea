/*
 * Passes each call down the OkHttp chain and, if sending throws, returns the error response that
 * ApiClient builds instead of letting the exception escape. On success it reads a copy of the body
 * and, when that text is non-empty, logs the request path. If building the URL for that log
 * throws, it reports the path and body to Crashlytics.
 */
package app.network.interceptor

import android.text.TextUtils
import app.actions.StringDecoder
import app.network.service.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.health.sense.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

class ResponseLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            return ApiClient.buildErrorResponse(e, request)
        }

        val fullUrl = request.url

        // peekBody buffers a copy of the whole body with no size cap, so the response returned
        // below can still be read by later consumers.
        val rawJson = response.peekBody(Long.MAX_VALUE).string()
        if (!TextUtils.isEmpty(rawJson)) {
            try {
                val urlString = fullUrl.toUrl()
                Logger.logInfo("request  " + urlString.path, LOG_TAG)
            } catch (e: Exception) {
                e.printStackTrace()
                // The path is rebuilt here, and Crashlytics gets it with the full body text and
                // the exception; a second failure is only printed.
                try {
                    val urlString = fullUrl.toUrl()
                    val label = urlString.path
                    FirebaseCrashlytics.getInstance().log("requestApi: $label, response json: $rawJson")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }
        return response
    }

    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode("", "")

        init {
            StringDecoder.decode("", "")
        }
    }
}
