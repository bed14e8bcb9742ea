/*
 * Wraps a server reply's status code, optional message and optional payload, and exposes each
 * through an overridden accessor method.
 */
package com.health.sense.network.entity

import w0.b

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?,
) : b<T> {

    override fun code(): Int = code

    override fun msg(): String? = message

    override fun data(): T? = data

    /**
     * A reply succeeds only when code is exactly zero; any other value fails.
     */
    override fun isCodeOk(): Boolean = code == API_RESULT_OK

    companion object {
        // 数据请求成功
        const val API_RESULT_OK = 0
    }
}
