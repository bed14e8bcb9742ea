// Stand-in for apicore.ApiProvider (missing library): holds a configured Api and configures it again when the
// base URL setting changes.
package apicore

import com.common.android.coroutinehttp.lib.Api

abstract class ApiProvider<T> {
    private var api: Api<T>? = null

    abstract fun configure(api: Api<T>)

    @Synchronized
    fun api(): Api<T> {
        val current = api
        if (current != null && current.baseUrl == Api.baseUrl()) return current
        return Api<T>().also { configure(it); api = it }
    }
}
