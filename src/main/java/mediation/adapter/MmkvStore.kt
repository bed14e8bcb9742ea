/*
 * Hands out one shared MMKV instance, created on first request under double-checked locking. It
 * also reads strings from that instance, returning an empty string for an empty key or any
 * failure.
 */
package mediation.adapter

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import app.AppContext
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lazily initialised holder of the MMKV store backing this SDK's static caches.
 */
object MmkvStore {
    @Volatile @JvmField
    var mmkv: MMKV? = null
    val initializing = AtomicBoolean(false)

    fun getMmkv(): MMKV? {
        var current = mmkv
        if (current == null) {
            synchronized(MmkvStore::class.java) {
                current = mmkv
                if (current == null) {
                    // compareAndSet makes MMKV.initialize run at most once while it succeeds. A
                    // throw resets the flag so a later call can try again.
                    if (!initializing.get()) {
                        val context = AppContext.getContext()
                        if (context != null && initializing.compareAndSet(false, true)) {
                            try {
                                MMKV.initialize(context)
                            } catch (t: Throwable) {
                                initializing.set(false)
                            }
                        }
                    }
                    // This runs even when no context was available for initialize. Callers wrap
                    // getMmkv()!! in try/catch.
                    current = MMKV.mmkvWithID("om_ad_sdk_sp")
                    mmkv = current
                }
            }
        }
        return current
    }

    fun getString(key: String): String? {
        if (TextUtils.isEmpty(key)) {
            return ""
        }
        return try {
            getMmkv()!!.decodeString(key)
        } catch (t: Throwable) {
            ""
        }
    }
}
