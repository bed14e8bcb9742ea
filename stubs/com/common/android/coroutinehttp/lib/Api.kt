// Stand-in for com.common.android.coroutinehttp.lib.Api (missing library): builds the Retrofit service of an
// ApiProvider on the OkHttpClient it is given, with Gson, against the base URL set in the setting below.
package com.common.android.coroutinehttp.lib

import android.app.Application
import apicore.ErrorHandler
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Api<T> {
    /** The service, once [b] has built it. */
    var a: T? = null
    var baseUrl: String? = null

    companion object {
        /** The setting (a system property, else an environment variable) that holds the server's base URL. */
        const val BASE_URL_SETTING = "health.api.url"

        @JvmStatic
        fun baseUrl(): String? =
            System.getProperty(BASE_URL_SETTING) ?: System.getenv(BASE_URL_SETTING.uppercase().replace('.', '_'))

        @JvmStatic
        fun <T> b(
            api: Api<T>, application: Application, tag: String, service: Class<T>, handler: ErrorHandler<T>,
            client: OkHttpClient, interceptors: Array<Interceptor>, option: Int
        ) {
            val url = baseUrl() ?: throw IllegalStateException("no server: $BASE_URL_SETTING is not set")
            api.baseUrl = url
            api.a = Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(service)
        }
    }
}
