/*
 * Wraps MMKV with typed getters and setters for primitives, strings, Gson-serialized objects and
 * lists. getStore chooses the backing store, which is the named instance opened by useStore when
 * isMultiProcess is false and MMKV.defaultMMKV() otherwise or before useStore runs. Every accessor
 * catches Exception, prints it and falls back to a default such as 0, false, "", the caller's
 * default or findValue, so storage errors do not reach callers. The Default variants fix the flag
 * to false.
 */
package app.common

import app.actions.StringDecoder
import reflect.TypeTokenBase
import json.GsonProvider
import com.tencent.mmkv.MMKV

object SpStore {
    /**
     * storeName and store are set together by useStore and form the shared state that getStore
     * reads.
     */
    var storeName: String? = null
    var store: MMKV? = null

    init {
        StringDecoder.decode("", "")
    }

    /**
     * Reads the named store through getLong, yielding 0 for a missing key.
     */
    fun getLongDefault(key: String): Long {
        return getLong(key, false)
    }


    fun getLongOrZero(key: String): Long {
        var `val` = 0L
        try {
            `val` = getStore(false).decodeLong(key, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }


    /**
     * A value written with one flag is found only when read with the same flag, unless useStore
     * was never called and both paths reach the default store.
     */
    fun getStore(isMultiProcess: Boolean): MMKV {
        val current = store
        if (current != null && !isMultiProcess) {
            return current
        }
        return MMKV.defaultMMKV()
    }

    fun getIntWithDefault(key: String, defaultValue: Int): Int {
        var `val` = defaultValue
        try {
            `val` = getStore(false).decodeInt(key, defaultValue)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    /**
     * Missing keys read as MMKV's zero default.
     */
    fun getInt(key: String, isMultiProcess: Boolean): Int {
        var `val` = 0
        try {
            `val` = getStore(isMultiProcess).decodeInt(key)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    /**
     * Both defaults apply, so a missing key or a caught error returns defaultValue.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false, isMultiProcess: Boolean = false): Boolean {
        var `val` = defaultValue
        try {
            `val` = getStore(isMultiProcess).decodeBool(key, defaultValue)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    fun getLong(key: String, isMultiProcess: Boolean): Long {
        var `val` = 0L
        try {
            `val` = getStore(isMultiProcess).decodeLong(key)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    fun putLongDefault(key: String, value: Long) {
        putLong(value, key, false)
    }

    /**
     * Here the value comes before the key, the reverse of the getters.
     */
    fun putLong(value: Long, key: String, isMultiProcess: Boolean) {
        try {
            getStore(isMultiProcess).encode(key, value)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun putIntDefault(key: String, value: Int) {
        putInt(value, key, false)
    }

    fun putInt(value: Int, key: String, isMultiProcess: Boolean) {
        try {
            getStore(isMultiProcess).encode(key, value)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun putDouble(key: String, value: Double) {
        try {
            getStore(false).encode(key, value)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores each element as its own JSON string under key plus index and the count under key +
     * "_array_index"; for example, writing three items for "k" after five were stored removes k0
     * to k4, writes k0 to k2 and sets the count to 3.
     */
    fun putList(key: String, value: List<Any?>?, isGlobal: Boolean) {
        try {
            val store: MMKV = getStore(isGlobal)
            // Removing old entries before writing keeps a shorter list from leaving stale items
            // behind.
            if (value == null || value.isEmpty()) {
                val numOfItemStored: Int = getInt(key + "_array_index", isGlobal)
                for (idx in 0 until numOfItemStored) {
                    store.remove(key + idx)
                }
                putInt(0, key + "_array_index", isGlobal)
            } else {
                val numOfItemStored: Int = getInt(key + "_array_index", isGlobal)
                for (idx in 0 until numOfItemStored) {
                    store.remove(key + idx)
                }
                for (idx in value.indices) {
                    putString(key + idx, GsonProvider.get().toJson(value[idx]), isGlobal)
                }
                putInt(value.size, key + "_array_index", isGlobal)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun putString(key: String, `val`: String?, isMultiProcess: Boolean) {
        try {
            getStore(isMultiProcess).encode(key, `val`)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A missing key reads as an empty string.
     */
    fun getString(key: String, isMultiProcess: Boolean): String {
        var `val` = ""
        try {
            `val` = getStore(isMultiProcess).decodeString(key) ?: ""
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    /**
     * The store is reopened only when none is open or the name changes, and this redirects every
     * later call that uses the false flag.
     */
    fun useStore(storeName: String) {
        if (store == null || storeName != this.storeName) {
            this.storeName = storeName
            store = MMKV.mmkvWithID(storeName)
        }
    }


    /**
     * null safety not guaranteed for generics, instead if error
     * returns findValue callback
     * */
    fun getObject(
            key: String,
            typeToken: TypeTokenBase<*>,
            isMultiProcess: Boolean,
            findValue: () -> Any
    ): Any? {
        var obj: Any?
        try {
            // A blank or missing JSON string and any caught exception both lead to findValue, and
            // the Gson result comes back as an unchecked Any for the caller to cast.
            val json: String? = getStore(isMultiProcess).decodeString(key)
            obj = if (json.isNullOrBlank()) {
                findValue()
            } else {
                val jsonParser = GsonProvider.get()
                jsonParser.fromJson<Any>(json, typeToken.type)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            obj = findValue()
        }
        return obj
    }

    fun putObjectDefault(key: String, `val`: Any?) {
        putObject(`val`, key, false)
    }

    /**
     * Unlike putObject, a null value is stored as Gson's "null" text instead of removing the key,
     * and sync() flushes the write.
     */
    fun saveObject(`val`: Any?, key: String, isMultiProcess: Boolean) {

        try {
            val jsonParser = GsonProvider.get()
            getStore(isMultiProcess).encode(key, jsonParser.toJson(`val`))
            getStore(isMultiProcess).sync()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passing true means this always reads the default store, even after useStore, and returns
     * defVal for a missing key.
     */
    fun getStringOrDefault(key: String, defVal: String): String {
        var `val` = defVal
        try {
            `val` = getStore(true).decodeString(key) ?: defVal
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return `val`
    }

    fun putBoolean(key: String, `val`: Boolean, isMultiProcess: Boolean) {
        try {
            getStore(isMultiProcess).encode(key, `val`)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun putBooleanDefault(key: String, `val`: Boolean) {
        putBoolean(key, `val`, false)
    }

    /**
     * A null object removes the key, so a later getObject falls back to findValue; other values
     * are stored as JSON through putString.
     */
    fun putObject(`object`: Any?, key: String, isMultiProcess: Boolean) {
        try {
            val store = getStore(isMultiProcess)
            if(`object` == null) {
                store.remove(key)
            } else {
                putString(key, GsonProvider.get().toJson(`object`), isMultiProcess = isMultiProcess)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    }
