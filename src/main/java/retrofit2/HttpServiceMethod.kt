/*
 * Turns a call on a service interface method into an HTTP call that matches the method's return
 * type. invoke packs the factories, the converter and the arguments into a RequestBuilder and
 * passes it to the subclass's adapt. For suspend methods, adapt takes the Continuation from the
 * last argument, enqueues the call and suspends until a callback resumes it.
 */
package retrofit2

import bc.Call
import bc.ResponseBody
import db.CancellableContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import uc.AwaitCallback
import uc.AwaitNullableCallback
import uc.AwaitResponseCallback
import uc.CallAdapter
import uc.Converter
import uc.RequestBuilder
import uc.RequestFactory
import uc.RetrofitCall
import uc.ServiceMethod

/** Adapts an invocation of an interface method into an HTTP call.  */
abstract class HttpServiceMethod<ResponseT, ReturnT>(
    val requestFactory: RequestFactory,
    val callFactory: Call.Factory,
    val responseConverter: Converter<ResponseBody, ResponseT>,
) : ServiceMethod<ReturnT>() {
    /**
     * The cast is unchecked; for the suspend subclasses ReturnT is Any?, so the value returned
     * here can be the coroutine suspension marker.
     */
    final override fun invoke(args: Array<Any?>): ReturnT {
        return adapt(RequestBuilder(requestFactory,
            args,
            callFactory,
            responseConverter),
            args) as ReturnT
    }

    //子类实现（模板方法）
    abstract fun adapt(call: RequestBuilder<ResponseT>, args: Array<Any?>): Any?

    class CallAdapted<ResponseT, ReturnT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, ReturnT>,
    ) : HttpServiceMethod<ResponseT, ReturnT>(requestFactory,
        callFactory,
        responseConverter) {
        // The builder is handed to the adapter as is; args is not used by this subclass.
        override fun adapt(call: RequestBuilder<ResponseT>, args: Array<Any?>): Any? {
            return callAdapter.adapt(call)
        }
    }

    class SuspendForBody<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, RetrofitCall<ResponseT>>,
    ) : HttpServiceMethod<ResponseT, Any?>(requestFactory,
        callFactory,
        responseConverter) {
        val isNullable: Boolean = false

        override fun adapt(call: RequestBuilder<ResponseT>, args: Array<Any?>): Any? {
            val call = callAdapter.adapt(call)
            // A suspend function's Continuation arrives as its last argument, so args must not be
            // empty and its final slot must hold that continuation.
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<ResponseT?>

            return try {
                if (isNullable) {
                    val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                    cancellable.invokeOnCancellation { call.cancel() }
                    call.enqueue(AwaitNullableCallback(cancellable))
                    cancellable.getResult()
                } else {
                    // The intercepted continuation makes the callback's resume go through the
                    // coroutine's dispatcher, and cancelling the coroutine cancels the HTTP call.
                    val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                    cancellable.invokeOnCancellation { call.cancel() }
                    call.enqueue(AwaitCallback(cancellable))
                    // This returns the suspension marker if the callback has not resumed yet;
                    // otherwise it returns the result that was already delivered.
                    cancellable.getResult()
                }
            } catch (e: Exception) {
                // Exceptions thrown while setting up or enqueuing go to
                // KotlinExtensions.handleException with the original continuation, and what it
                // returns becomes adapt's result.
                KotlinExtensions.handleException(e, continuation)
            }
        }
    }

    class SuspendForResponse<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, RetrofitCall<ResponseT>>,
    ) : HttpServiceMethod<ResponseT, Any?>(requestFactory,
        callFactory,
        responseConverter) {
        override fun adapt(call: RequestBuilder<ResponseT>, args: Array<Any?>): Any? {
            val call = callAdapter.adapt(call)

            // Here the continuation expects Response<ResponseT>?, so the caller receives the
            // response wrapper rather than only the body; the rest follows SuspendForBody.
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Response<ResponseT>?>
            return try {
                val cancellable = CancellableContinuationImpl(1, continuation.intercepted())
                cancellable.invokeOnCancellation { call.cancel() }
                call.enqueue(AwaitResponseCallback(cancellable))
                cancellable.getResult()
            } catch (e: Exception) {
                KotlinExtensions.handleException(e, continuation)
            }
        }
    }



}
