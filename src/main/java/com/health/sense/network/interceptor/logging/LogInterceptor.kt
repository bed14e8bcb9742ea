package com.health.sense.network.interceptor.logging

import com.health.sense.utils.Logger
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each server call: its method and URL, then the answer's code and how long it took. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        Logger.logInfo("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Logger.logInfo("<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
