// Stand-in for com.common.android.coroutinehttp.lib.ApiException (missing library): a server answer that is not OK.
package com.common.android.coroutinehttp.lib

class ApiException(val code: Int, message: String?) : Exception(message)
