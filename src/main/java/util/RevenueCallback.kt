package util

/** Called once a pending step (the remote config fetch) has completed. */
interface RevenueCallback {
    fun onComplete()
}
