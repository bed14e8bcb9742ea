/*
 * Keeps user settings, measurement history and reminder schedules as fields of a single object,
 * loading each one from SpStore once when the object is first used and writing changes back
 * through its set methods. Each set method updates the in-memory field first and then persists it
 * under a key built by StringHelper.decode. The four reminder-list setters also call
 * AlarmReceiver.schedule so alarms follow the new lists. Height and weight use -1 as a not-set
 * marker, which the getters and formatters replace with UserInfoManager defaults before converting
 * through NumberUtils according to unitSystem.
 */
package com.health.sense.cache

import android.text.TextUtils
import app.actions.StringHelper
import app.common.SpStore
import com.blankj.utilcode.util.Utils
import com.health.sense.network.entity.UserInfoManager
import com.health.sense.network.entity.model.RemindTime
import com.health.sense.network.entity.resp.Articles
import com.health.sense.notify.alarm.AlarmReceiver
import numbers.NumberUtils
import json.GsonProvider
import reflect.TypeTokenBase

object CacheControl {
        @JvmField var articles: List<Articles>
        /**
         * Falls back to 250f when nothing is stored or the read throws (see init).
         */
        @JvmField var bloodPressureLimit: Float = 0f
        @JvmField var gender: Int = 0
        /**
         * Holds -1f when unset or unreadable; read it through getHeight or the formatters, which
         * substitute the default height.
         */
        @JvmField var height: Float = 0f
        @JvmField var heartRates: List<Int>
        @JvmField var sugarValues: List<Int>
        @JvmField var lastUpdateTime: Long = 0L
        @JvmField var lastSyncTime: Long = 0L
        @JvmField var enableNotification: Boolean = false
        @JvmField var autoSync: Boolean = false

        @JvmField var deviceId: String
        /**
         * These lists are replaced whole by their set methods. Changing one in place is neither
         * saved nor rescheduled.
         */
        @JvmField var pressureMeasureTimes: ArrayList<RemindTime>
        @JvmField var sugarMeasureTimes: ArrayList<RemindTime>
        @JvmField var rateMeasureTimes: ArrayList<RemindTime>
        @JvmField var waterTimes: ArrayList<RemindTime>
        @JvmField var pressureRemindTime: Long = 0L
        @JvmField var sugarRemindTime: Long = 0L
        @JvmField var rateRemindTime: Long = 0L
        @JvmField var waterRemindTime: Long = 0L
        @JvmField var sleepRemindTime: Long = 0L
        @JvmField var soundEnabled: Boolean = false
        @JvmField var selectedTab: Int = 0
        @JvmField var showGuide: Boolean = false
        @JvmField var lastArticleTime: Long = 0L
        @JvmField var lastWeighTime: Long = 0L
        @JvmField var lastPressureTime: Long = 0L
        @JvmField var userToken: String
        @JvmField var maxRetryCount: Int = 0
        @JvmField var sampleIntervalMs: Int = 0
        @JvmField var lastLoginTime: Long = 0L
        /**
         * A val assigned only in init, with no setter, so it keeps its loaded value for the life
         * of the process.
         */
        @JvmField val timeoutMs: Long
        @JvmField var lastCheckTime: Long = 0L
        @JvmField var vibrationEnabled: Boolean = false
        @JvmField var unitSystem: Int = 0
        @JvmField var agreedTerms: Boolean = false
        /**
         * Uses the same -1f not-set marker as height, but is read from the multi-process store.
         */
        @JvmField var weight: Float = 0f
    /**
     * The four notify flags are read as true when no value has been stored.
     */
    @JvmField var notifyPressure: Boolean = false
    @JvmField var notifySugar: Boolean = false
    @JvmField var notifyRate: Boolean = false
    @JvmField var notifyWater: Boolean = false

    init {
        lastUpdateTime = SpStore.getLongDefault(StringHelper.decode("", ""))
        userToken = SpStore.getString(StringHelper.decode("", ""), false)
        lastSyncTime = SpStore.getLongOrZero(StringHelper.decode("", ""))
        enableNotification = SpStore.getBoolean(StringHelper.decode("", ""), false)
        SpStore.getBoolean(StringHelper.decode("", ""), true)
        autoSync = SpStore.getBoolean(StringHelper.decode("", ""), true, true)
        SpStore.getBoolean(StringHelper.decode("", ""), isMultiProcess = true)
        SpStore.getString(StringHelper.decode("", ""), true)
        pressureRemindTime = SpStore.getLong(StringHelper.decode("", ""), true)
        sugarRemindTime = SpStore.getLong(StringHelper.decode("", ""), true)
        rateRemindTime = SpStore.getLong(StringHelper.decode("", ""), true)
        waterRemindTime = SpStore.getLong(StringHelper.decode("", ""), true)
        sleepRemindTime = SpStore.getLong(StringHelper.decode("", ""), true)
        soundEnabled = SpStore.getBoolean(StringHelper.decode("", ""), true, true)
        lastPressureTime = SpStore.getLongOrZero(StringHelper.decode("", ""))
        gender = SpStore.getIntWithDefault(StringHelper.decode("", ""), UserInfoManager.Gender.Male.ordinal)
        // getFloat is wrapped because a failing read, such as a value saved under another type,
        // must not abort init. Any exception is printed and the field becomes -1f.
        height = try {
            SpStore.getStore(isMultiProcess = false).getFloat(StringHelper.decode("", ""), -1f)
        } catch (e: Exception) {
            e.printStackTrace()
            -1f
        }
        // The default depends on region: 1 when UserInfoManager.isEuropeAndAmerica() is true,
        // otherwise 0. The format methods branch on 0 versus any other value.
        unitSystem = SpStore.getIntWithDefault(
            StringHelper.decode("", ""),
            if (UserInfoManager.isEuropeAndAmerica()) 1 else 0
        )
        weight = try {
            SpStore.getStore(isMultiProcess = true).getFloat(StringHelper.decode("", ""), -1f)
        } catch (e: Exception) {
            e.printStackTrace()
            -1f
        }
        // Defaults used when nothing is stored: 6000 for sampleIntervalMs and 8 for maxRetryCount.
        // selectedTab uses -1 below.
        sampleIntervalMs = SpStore.getIntWithDefault(StringHelper.decode("", ""), 6000)
        showGuide = SpStore.getBoolean(StringHelper.decode("", ""), true, true)
        maxRetryCount = SpStore.getIntWithDefault(StringHelper.decode("", ""), 8)
        // Reads from the single-process store, the same store setBloodPressureLimit writes to, so
        // both must keep the same isMultiProcess value.
        bloodPressureLimit = try {
            SpStore.getStore(isMultiProcess = false).getFloat(StringHelper.decode("", ""), 250f)
        } catch (e: Exception) {
            e.printStackTrace()
            250f
        }
        // These lists come from the indexed layout handled by readFromSP, so a failed or partial
        // read yields a shorter or empty list instead of throwing.
        heartRates = readFromSP<Int>(StringHelper.decode("", ""), false)
        sugarValues = readFromSP<Int>(StringHelper.decode("", ""), false)
        articles = readFromSP<Articles>(StringHelper.decode("", ""), true)
        lastArticleTime = SpStore.getLongDefault(StringHelper.decode("", ""))
        // The fallback device id is chosen by region, and it is used only when no value is stored.
        deviceId = SpStore.getStringOrDefault(
            StringHelper.decode("", ""),
            if (UserInfoManager.isEuropeAndAmerica()) {
                StringHelper.decode("", "")
            } else {
                StringHelper.decode("", "")
            }
        )
        // The anonymous TypeTokenBase subclass keeps the full ArrayList<RemindTime> type through
        // erasure so Gson-style parsing can build RemindTime items. The lambda supplies an empty
        // list when nothing is stored, and the cast narrows getObject's result.
        pressureMeasureTimes =
            SpStore.getObject(StringHelper.decode("", ""), object :
                TypeTokenBase<ArrayList<RemindTime>>() {}, false) { arrayListOf<RemindTime>() } as ArrayList<RemindTime>
        sugarMeasureTimes =
            SpStore.getObject(StringHelper.decode("", ""), object :
                TypeTokenBase<ArrayList<RemindTime>>() {}, false) { arrayListOf<RemindTime>() } as ArrayList<RemindTime>
        rateMeasureTimes =
            SpStore.getObject(StringHelper.decode("", ""), object :
                TypeTokenBase<ArrayList<RemindTime>>() {}, false) { arrayListOf<RemindTime>() } as ArrayList<RemindTime>
        waterTimes =
            SpStore.getObject(StringHelper.decode("", ""), object :
                TypeTokenBase<ArrayList<RemindTime>>() {}, false) { arrayListOf<RemindTime>() } as ArrayList<RemindTime>
        lastLoginTime = SpStore.getLong(StringHelper.decode("", ""), false)
        lastWeighTime = SpStore.getLongOrZero(StringHelper.decode("", ""))
        vibrationEnabled = SpStore.getBoolean(StringHelper.decode("", ""), true)
        selectedTab = SpStore.getIntWithDefault(StringHelper.decode("", ""), -1)
        SpStore.getLongOrZero(StringHelper.decode("", ""))
        timeoutMs = SpStore.getLong(StringHelper.decode("", ""), false)

        val removePressure = StringHelper.decode("", "")
        val removeSugar = StringHelper.decode("", "")
        val removeRate = StringHelper.decode("", "")
        val removeWater = StringHelper.decode("", "")
        notifyPressure = SpStore.getBoolean(removePressure, true)
        notifySugar = SpStore.getBoolean(removeSugar, true)
        notifyRate = SpStore.getBoolean(removeRate, true)
        notifyWater = SpStore.getBoolean(removeWater, true)
        lastCheckTime = SpStore.getLong(StringHelper.decode("", ""), true)
        agreedTerms = SpStore.getBoolean(StringHelper.decode("", ""), false, true)
    }

    /**
     * Reads a list saved as an entry count under key + "_array_index"
     * and one JSON entry per index under key + index.
     */
    private inline fun <reified T> readFromSP(key: String, encrypt: Boolean): ArrayList<T> {
        // The list is filled while the entries are parsed, so an exception partway through keeps
        // the entries already read and returns them.
        val list = ArrayList<T>()
        try {
            val count = SpStore.getInt(key + "_array_index", encrypt)
            for (i in 0 until count) {
                val json = SpStore.getString(key + i, encrypt)
                // Empty entries are skipped, so the result can be shorter than the stored count.
                // For example, with count 3 and entry 1 empty, two items are returned.
                if (!TextUtils.isEmpty(json)) {
                    val gson = GsonProvider.get()
                    // Because the function is inline with a reified T, each call site's anonymous
                    // TypeTokenBase<T> carries the real element type (Int or Articles) to
                    // fromJson.
                    list.add(gson.fromJson(json, object : TypeTokenBase<T>() {}.type))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Order: update the field, persist it, then reschedule alarms using the application context
     * from Utils.getApp().
     */
    fun setWaterTimes(waterTimes: ArrayList<RemindTime>) {
        CacheControl.waterTimes = waterTimes
        SpStore.saveObject(waterTimes, StringHelper.decode("", ""), false)
        AlarmReceiver.schedule(Utils.getApp())
    }

    fun setPressureTimes(pressureTimes: ArrayList<RemindTime>) {
        CacheControl.pressureMeasureTimes = pressureTimes
        SpStore.saveObject(pressureTimes, StringHelper.decode("", ""), false)
        AlarmReceiver.schedule(Utils.getApp())
    }

    /**
     * Stores the raw Int. The default at load time is the ordinal of UserInfoManager.Gender.Male.
     */
    fun setGender(gender: Int) {
        CacheControl.gender = gender
        SpStore.putIntDefault(StringHelper.decode("", ""), gender)
    }

    fun setSugarTimes(sugarTimes: ArrayList<RemindTime>) {
        CacheControl.sugarMeasureTimes = sugarTimes
        SpStore.saveObject(sugarTimes, StringHelper.decode("", ""), false)
        AlarmReceiver.schedule(Utils.getApp())
    }

    fun setSugarValues(sugarValues: ArrayList<Int>) {
        CacheControl.sugarValues = sugarValues
        SpStore.putList(StringHelper.decode("", ""), sugarValues, false)
    }

    /**
     * Persists with false as the second argument, matching the two-argument read of userToken in
     * init.
     */
    fun setUserToken(token: String) {
        userToken = token
        SpStore.putString(StringHelper.decode("", ""), token, false)
    }

    fun getHeight(): Float {
        // A stored -1f is never returned; UserInfoManager.DEFAULT_HEIGHT() is returned in its
        // place.
        return if (height == -1f) UserInfoManager.DEFAULT_HEIGHT() else height
    }

    /**
     * Converts from unit 0 into the current unitSystem, first replacing the -1f marker with the
     * default height.
     */
    fun convertHeight(h: Float): Float {
        return if (h == -1f) {
            NumberUtils.convertLength(
                UserInfoManager.DEFAULT_HEIGHT(),
                0,
                unitSystem
            )
        } else {
            NumberUtils.convertLength(h, 0, unitSystem)
        }
    }

    /**
     * Format the height based on the selected measurement unit.
     *
     * @param h The height value, or -1 for the default height.
     * @return The formatted height string based on the measurement unit.
     */
    fun formatHeight(h: Float): String {
        // Rounds to two decimals and drops the fraction when the value is whole. For example,
        // 170.0 gives "170" and 170.25 gives "170.25".
        return if (unitSystem == 0) {
            val convertValue = NumberUtils.round(
                NumberUtils.convertLength(
                    if (h == -1f) UserInfoManager.DEFAULT_HEIGHT() else h,
                    0,
                    unitSystem
                ),
                2
            )
            val whole = convertValue.toInt()
            (
                if (convertValue == whole.toFloat()) whole.toString() else convertValue.toString()) +
                ""
        } else {
            val converted = convertHeight(h)
            // Values up to 12 are shown as one rounded number. Larger values are split into whole
            // twelves and a remainder: 70 gives feet = 5 and a remainder of 10.
            if (converted <= 12.0) {
                "" + NumberUtils.round(converted, 2) + ""
            } else {
                val feet = (converted / 12).toInt()
                feet.toString() + "" + NumberUtils.round(converted - feet * 12, 2) + ""
            }
        }
    }

    /**
     * Get the user's weight.
     *
     * @return The stored weight if set, otherwise the default weight.
     */
    fun getWeight(): Float {
        return if (CacheControl.weight == -1f) UserInfoManager.DEFAULT_WEIGHT() else CacheControl.weight
    }

    /**
     * Format the given weight value to a String based on the selected measurement unit.
     *
     * @param w The weight value to be formatted.
     * @return A String representing the formatted weight in the selected measurement unit.
     */
    fun formatWeight(w: Float): String {
        // The number always comes from formatWeightValue, and the branch on unitSystem only
        // selects the text appended after it.
        return if (unitSystem == 0) {
            formatWeightValue(w) + ""
        } else {
            formatWeightValue(w) + ""
        }
    }

    /**
     * Formats the given weight value to a String based on the selected measurement unit.
     *
     * @param w The weight value to be formatted.
     * @return A String representing the formatted weight in the selected measurement unit.
     */
    fun formatWeightValue(w: Float): String {
        // Converts from unit 0 into the current unitSystem and rounds to two decimals. A whole
        // result such as 65.0 becomes "65", while 65.5 stays "65.5".
        val convertValue = NumberUtils.round(
            NumberUtils.convertWeight(
                if (weight == -1f && w == -1f) UserInfoManager.DEFAULT_WEIGHT() else w,
                0,
                unitSystem
            ),
            2
        )
        val whole = convertValue.toInt()
        return if (convertValue == whole.toFloat()) whole.toString() else convertValue.toString()
    }

    /**
     * The in-memory limit changes even when the write throws. The exception is only printed, so
     * memory and storage can differ until the next launch.
     */
    fun setBloodPressureLimit(limit: Float) {
        bloodPressureLimit = limit
        val key = StringHelper.decode("", "")
        try {
            SpStore.getStore(isMultiProcess = false).putFloat(key, limit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes only how later format and convert calls present values. Stored height and weight are
     * not rewritten.
     */
    fun setUnitSystem(unitSystem: Int) {
        CacheControl.unitSystem = unitSystem
        SpStore.putIntDefault(StringHelper.decode("", ""), unitSystem)
    }

    //lastPressureTime
    fun setLastPressureTime(time: Long) {
        // Kept in memory and persisted through putLongDefault, while init reads this value back
        // with getLongOrZero.
        lastPressureTime = time
        SpStore.putLongDefault(StringHelper.decode("", ""), time)
    }

    /**
     * Same field, persist and reschedule order as the other reminder-list setters.
     */
    fun setRateTimes(rateTimes: ArrayList<RemindTime>) {
        CacheControl.rateMeasureTimes = rateTimes
        SpStore.saveObject(rateTimes, StringHelper.decode("", ""), false)
        AlarmReceiver.schedule(Utils.getApp())
    }

    /**
     * Uses true as the third argument, matching the three-argument getBoolean used for agreedTerms
     * in init.
     */
    fun setAgreedTerms(agreed: Boolean) {
        agreedTerms = agreed
        SpStore.putBoolean(StringHelper.decode("", ""), agreed, true)
    }

    fun setAutoSync(enabled: Boolean) {
        autoSync = enabled
        SpStore.putBoolean(StringHelper.decode("", ""), enabled, true)
    }

    /**
     * Sets the in-memory flag and the stored value to false, so the guide stays off after a
     * restart.
     */
    fun resetGuide() {
        showGuide = false
        SpStore.putBoolean(StringHelper.decode("", ""), false, true)
    }
}
