/*
 * Sets up the network layer and runs server calls. configure builds an OkHttpClient with fixed
 * timeouts and the shared interceptor chain, passes it with the tag, error handler and
 * interceptors to Api.b, then stores the service it reads back. post runs one suspended ApiService
 * call and folds every failure except cancellation into a BaseResponse plus a message string.
 * buildErrorResponse makes a synthetic 999 response for a failed request. configure must run
 * before service is read, because service is lateinit and is assigned only there.
 */
package app.network.service

import apicore.ApiProvider
import app.actions.StringDecoder
import app.net.time.ServerDateSync
import app.network.interceptor.ResponseLoggingInterceptor
import app.network.interceptor.SignatureInterceptor
import com.common.android.coroutinehttp.lib.Api
import com.health.sense.CTX
import com.health.sense.network.entity.BaseResponse
import com.health.sense.network.interceptor.logging.LogInterceptor
import com.health.sense.utils.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class ApiClient : ApiProvider<ApiService>() {

    override fun configure(api: Api<ApiService>) {
        val signatureInterceptor: Interceptor = SignatureInterceptor()
        val responseLoggingInterceptor = ResponseLoggingInterceptor()
        // OkHttp runs application interceptors in the order they are added, so a request is signed
        // before the two loggers and ServerDateSync see it.
        val interceptors = arrayOf(
            signatureInterceptor,
            responseLoggingInterceptor,
            LogInterceptor(),
            ServerDateSync
        )

        val currentApp = CTX.app
        // 获取 Application 实例
        val application = CTX.getApplication()

        val httpInterceptors = interceptors.copyOf()
        val timeUnit = TimeUnit.SECONDS

        // 创建 OkHttpClient 实例
        val build: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, timeUnit) // 连接超时
            .readTimeout(20, timeUnit) // 读取超时
            .writeTimeout(20, timeUnit) // 写入超时
            .apply {
                for (interceptor in httpInterceptors) {
                    addInterceptor(interceptor)
                }
            }.build()

        val networkExceptionHandler = ExceptionHandler()


        Api.b(api, application, apiTag, ApiService::class.java, networkExceptionHandler, build, interceptors.copyOf(), 80)

        // 挂号 api！
        service = api.a!!
    }

    companion object {

        @JvmField
        val apiTag = StringDecoder.decode("", "")
        @JvmField
        val instance: ApiClient = ApiClient()
        lateinit var service: ApiService

        /**
         * Runs one server call: the answer and null when its code is OK, else the answer (a failed call ends as
         * the error answer [buildErrorResponse] gives, code 999) and its message.
         */
        @JvmStatic
        suspend fun <T> post(block: suspend (ApiService) -> BaseResponse<T>): Pair<BaseResponse<T>?, String?> =
            try {
                // The service is read through instance on each call instead of from the stored
                // service field; the !! throws inside the try, so a null there also ends as a 999
                // answer.
                val response = block(instance.api().a!!)
                // A failed code with no message falls back to the code as text, e.g. code 401 with
                // a null message gives the pair (response, "401").
                Pair(response, if (response.isCodeOk()) null else response.message ?: "${response.code}")
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops instead of being turned
                // into an error answer.
                throw e
            } catch (e: Exception) {
                // The handler's Boolean result is ignored; here it only logs.
                ExceptionHandler().handle(e)
                // An HttpException keeps its HTTP status, e.g. 404; any other exception gets 999,
                // and the second element is e.toString() rather than the bare message.
                Pair(BaseResponse((e as? HttpException)?.code() ?: 999, e.message, null), e.toString())
            }
        @JvmStatic
        fun buildErrorResponse(e: Exception, request: Request): Response =
            Response.Builder().apply {
                this.request(request)
                this.protocol(Protocol.HTTP_1_1)
                // 999 lies outside the standard HTTP status range, which marks the response as
                // built locally rather than sent by the server.
                this.code(999)
                // Branch order matters: SocketTimeoutException, UnknownHostException and
                // ConnectionShutdownException are all IOException subtypes, so they must come
                // before the IOException branch to get their own text; whichever text is chosen is
                // also logged.
                this.message(when (e) {
                    is SocketTimeoutException -> StringDecoder.decode("", "")
                    is UnknownHostException -> StringDecoder.decode("", "")
                    is ConnectionShutdownException -> StringDecoder.decode("", "")
                    is IOException -> StringDecoder.decode("", "")
                    is IllegalStateException -> e.message.toString()
                    else -> e.message.toString()
                }.also { Logger.logInfo("CenterHeadInterceptor error $it") })
                // The body wraps the exception's toString in braces, e.g.
                // {java.net.SocketTimeoutException: timeout}, and a null media type leaves it with
                // no content type.
                this.body(("{" + e + "}").toResponseBody(null))
            }.build()
    }
}
