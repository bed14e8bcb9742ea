// Stand-in for MMKV (com.tencent:mmkv), whose JNI library can't load on the JVM: a key-value store
// with the members the app calls, keeping each store's values for real in the app's SharedPreferences
// (one preferences file per store id). The app's keys are hidden strings that all pass through blank,
// so a value is kept per key and kind (flag, number, text): a number saved under a key does not
// overwrite a flag saved under the same key.
package com.tencent.mmkv

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

class MMKV private constructor(private val mmapID: String) {

    /** Looked up on each use, so a store kept across application restarts (tests) follows the current one. */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(mmapID, Context.MODE_PRIVATE)

    private fun flag(key: String) = "b|$key"
    private fun num(key: String) = "n|$key"
    private fun text(key: String) = "s|$key"

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(flag(key), value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putLong(num(key), value.toLong()).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(num(key), value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putString(num(key), value.toString()).commit()
    fun encode(key: String, value: Double): Boolean = prefs.edit().putString(num(key), value.toString()).commit()
    fun encode(key: String, value: String?): Boolean =
        if (value == null) prefs.edit().remove(text(key)).commit() else prefs.edit().putString(text(key), value).commit()

    private fun number(key: String): Number? = when (val v = prefs.all[num(key)]) {
        is Number -> v
        is String -> v.toDoubleOrNull()
        else -> null
    }

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(flag(key), defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0): Int = number(key)?.toInt() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = number(key)?.toLong() ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = number(key)?.toFloat() ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double = number(key)?.toDouble() ?: defaultValue
    fun decodeString(key: String): String? = prefs.getString(text(key), null)
    fun decodeString(key: String, defaultValue: String?): String? = decodeString(key) ?: defaultValue

    /** MMKV's SharedPreferences face. */
    fun getFloat(key: String, defValue: Float): Float = decodeFloat(key, defValue)

    fun putFloat(key: String, value: Float): MMKV = also { encode(key, value) }

    fun remove(key: String): MMKV = also {
        prefs.edit().remove(flag(key)).remove(num(key)).remove(text(key)).commit()
    }

    fun containsKey(key: String): Boolean =
        prefs.contains(flag(key)) || prefs.contains(num(key)) || prefs.contains(text(key))

    fun sync() {}

    companion object {

        @JvmStatic
        fun initialize(context: Context): String {
            (context.applicationContext as? Application)?.let { Utils.init(it) }
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = MMKV(mmapID)

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }
}
