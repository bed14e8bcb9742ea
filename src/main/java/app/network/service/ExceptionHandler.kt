/*
 * Logs network failures under a shared tag without recovering from them: handle returns false for
 * every exception. Timeouts, unknown hosts and other I/O errors are logged, ApiException is not,
 * and for anything else the exception is logged, followed by its cause when it is a cancellation.
 */
package app.network.service

import apicore.ErrorHandler
import app.actions.StringDecoder
import com.common.android.coroutinehttp.lib.ApiException
import com.health.sense.utils.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ExceptionHandler : ErrorHandler<ApiService> {
    companion object {
        @JvmField
        val logTag = StringDecoder.decode("", "")
    }

    override fun handle(e: Exception): Boolean {
        when (e) {
            is SocketTimeoutException, is UnknownHostException, is IOException -> {
                Logger.logInfo("handle unknown exception: $e", logTag)
            }

            is ApiException -> {
                // nothing is logged for API errors
            }

            else -> {
                Logger.logInfo("handle unknown exception: $e", logTag)
                // A cancellation that wraps a real failure logs that cause as a second line, so
                // the underlying error is not hidden.
                if (e is CancellationException && e.cause != null) {
                    when (e.cause) {
                        is SocketTimeoutException, is UnknownHostException, is IOException -> {
                            Logger.logInfo("handle unknown exception: ${e.cause}", logTag)
                        }

                        else -> {
                            Logger.logInfo("handle unknown exception: ${e.cause}", logTag)
                        }
                    }
                }
            }
        }
        return false
    }
}
