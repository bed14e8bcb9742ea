/*
 * Accumulates ad revenue in SpStore and turns the totals into analytics events. trackRevenue runs
 * five read-add-write steps on stored totals and divides totals by 1000. It fires one-time
 * milestone events for each level the total reaches within 24 hours of the first recorded time,
 * then sends low, mid or high bucket events through bp when they pass thresholds, resetting a
 * stored total after each. trackAdImpression divides the price by 1000, sends a Firebase
 * impression event for non-Admob platforms and always logs two EventReport events, the second at
 * 80%.
 */
package app.util

import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.health.sense.CTX
import com.health.sense.CustomApp
import com.health.sense.track.EventReport
import com.health.sense.track.FirebaseHelper
import com.health.sense.utils.Logger
import app.actions.StringDecoder
import app.common.InstallTimeStore
import app.common.SpStore
import events.EventLogger
import json.GsonProvider
import java.math.BigDecimal
import java.util.ArrayList
import poly.ad.core.ADType
import poly.ad.model.Platform

object AdRevenueTracker
{
    init
    {
        StringDecoder.decode("", "")
    }

    // Event names that bp reports when the low, mid or high bucket passes its threshold.
    @JvmField
    val eventKeyLow = StringDecoder.decode("", "")
    @JvmField
    val eventKeyMid = StringDecoder.decode("", "")
    @JvmField
    val eventKeyHigh = StringDecoder.decode("", "")

    @JvmStatic
    fun saveRevenue(key: String, value: Double)
    {
        SpStore.putDouble(key, value)
    }

    // Any read exception is printed and turned into 0.0, so trackRevenue then restarts that total
    // from the new amount.
    @JvmStatic
    fun getRevenue(key: String): Double
    {
        var revenue = 0.0

        revenue = try
        {
            val ds: Double = SpStore.getStore(false).decodeDouble(key)
            ds
        } catch (ex: Exception)
        {
            ex.printStackTrace()
            0.0
        }
        return revenue
    }

    @JvmStatic
    fun trackRevenue(revenue: Double)
    {

        // Each of these lines reads a total, adds revenue and writes it back before the thresholds
        // below read the sums.
        saveRevenue(StringDecoder.decode("", ""), (getRevenue(StringDecoder.decode("", "")) + revenue))

        saveRevenue(StringDecoder.decode("", ""), (getRevenue(StringDecoder.decode("", "")) + revenue))

        saveRevenue(StringDecoder.decode("", ""), (getRevenue(StringDecoder.decode("", "")) + revenue))

        saveRevenue(StringDecoder.decode("", ""), (getRevenue(StringDecoder.decode("", "")) + revenue))

        saveRevenue(StringDecoder.decode("", ""), (getRevenue(StringDecoder.decode("", "")) + revenue))
        // 获取广告平台累计的总收益
        val revenueAll = getRevenue(StringDecoder.decode("", "")).let { if (it > 0.0) it / 1000.0 else 0.0 }

        // 根据累计的总收益判断是否给用户上报广告收益
        val revenueHigh = if ((getRevenue(StringDecoder.decode("", "")) > 0)) getRevenue(StringDecoder.decode("", "")) / 1000 else 0.0
        // 低收入事件
        val revenueLow = if ((getRevenue(StringDecoder.decode("", "")) > 0)) getRevenue(StringDecoder.decode("", "")) / 1000 else 0.0
        // 中收入事件
        val revenueMid = if (getRevenue(StringDecoder.decode("", "")) > 0) getRevenue(StringDecoder.decode("", "")) / 1000 else 0.0
        Logger.logInfo("revenueAll $revenueAll", StringDecoder.decode("", ""))
        val s = FirebaseHelper.getString(
            FirebaseHelper.revenueLevelKey
        )
        var levelList: MutableList<String> = ArrayList<String>()
        // Empty or unparseable level text leaves levelList empty, so no milestone events fire; a
        // null parse result fails the !! and is caught the same way.
        if (!TextUtils.isEmpty(s)) {
            try {
                levelList = GsonProvider.get().fromJson<MutableList<String>>(s, StringListTypeToken().type)!!
            } catch (e: java.lang.Exception) {
                levelList = ArrayList()
            }
        }

        val st = System.currentTimeMillis()
        // 应用实例必须是 CustomApp
        CTX.getApp() as CustomApp
        // 首次记录时间，没有则取安装时间并保存；只在一天内上报
        val isOkForEvent = st - (SpStore.getLong(StringDecoder.decode("", ""), true).let {
            // A stored start time above 0 is used as is; otherwise the install time, set up first
            // if still 0, is saved and used, so the 86400000 ms (24 h) window runs from install.
            if (it > 0) it else {
                val context = CTX.getContext()
                if (InstallTimeStore.installTime == 0L) {
                    InstallTimeStore.setup(context)
                }
                SpStore.putLong(InstallTimeStore.installTime, StringDecoder.decode("", ""), true)
                InstallTimeStore.installTime
            }
        }) < 86400000L
        levelList.forEach {
            val adRev = "Ad_Revenue_${it.replace(StringDecoder.decode("", ""), "")}"
            // Levels must be numeric strings, since toFloat throws otherwise; e.g. a level of
            // "0.5" qualifies once revenueAll is 0.6.
            if (revenueAll >= it.toFloat() && isOkForEvent) {
                // The Event_ flag is saved only after all three logs, so each milestone fires once
                // across calls.
                if (!SpStore.getBoolean("Event_$adRev")) {
                    EventLogger.instance.log(adRev, null, 0L, false)
                    val bundle = Bundle()
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    bundle.putFloat(StringDecoder.decode("", ""), revenueAll.toFloat())
                    FirebaseAnalytics.getInstance(CTX.getContext()).logEvent(adRev, bundle)
                    AppsFlyerLib.getInstance().logEvent(CTX.getContext(), adRev, null)
                    Logger.logInfo("event $adRev", EventReport.TAG)
                    SpStore.putBoolean("Event_$adRev", true, false)
                }
            }
        }

        // 如果累计收入满足条件，就上报低收入广告收益
        if (revenueLow >= 0.01) {
            // revenueLow is a raw total over 1000, so a raw total of 10 gives 0.01 and reports,
            // then a stored total is reset to 0.0.
            bp(eventKeyLow, revenueLow.toFloat())
            saveRevenue(StringDecoder.decode("", ""), 0.0)
        }

        // 如果累计收入满足条件，就上报中收入广告收益
        if (revenueMid >= 0.05) {
            // Same rule at 0.05, e.g. a raw total of 50.
            bp(eventKeyMid, revenueMid.toFloat())
            saveRevenue(StringDecoder.decode("", ""), 0.0)
        }
        // 如果累计收入满足条件，就上报高收入广告收益
        if (revenueHigh >= 0.1) {
            // Same rule at 0.1, e.g. a raw total of 100.
            bp(eventKeyHigh, revenueHigh.toFloat())
            saveRevenue(StringDecoder.decode("", ""), 0.0)
        }
    }

    // Puts one string pair and the value as a float into a bundle and logs it through EventReport
    // under eventKey.
    private fun bp(eventKey:String, value: Float) {
        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            putFloat(StringDecoder.decode("", ""), value)
        }
        EventReport.logBundle(
            bundle,
            eventKey
        )
    }



    @JvmStatic
    fun trackAdImpression(
        platform: Platform,
        adType: ADType,
        label: String,
        precision: String,
        price: Double
    ) {

        // Scales price down by 1000 to 9 decimals, rounding half up, e.g. 2.5 becomes 0.0025.
        val priceBigDecimal = BigDecimal(price).divide(
            BigDecimal(1000),
            9,
            BigDecimal.ROUND_HALF_UP
        ).toDouble()
        // Admob impressions are compared by enum name and skip the Firebase event here.
        if (platform.name != Platform.Admob.name) {
            // 回传Firebase
            val reportParams = Bundle().apply {
                putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                putString(StringDecoder.decode("", ""), platform.name)
                putString(StringDecoder.decode("", ""), adType.name)
                putString(StringDecoder.decode("", ""), label)
                putString(StringDecoder.decode("", ""), precision)
                putDouble(StringDecoder.decode("", ""), priceBigDecimal)
            }
            FirebaseAnalytics.getInstance(CTX.getContext()).logEvent(StringDecoder.decode("", ""), reportParams)

            Logger.logInfo("AD_IMPRESSION-> 平台:" + platform.name + "" + priceBigDecimal, StringDecoder.decode("", ""))
        }


        // Sent for every platform, including Admob.
        EventReport.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to priceBigDecimal,
            StringDecoder.decode("", "") to precision
        )

        // The second event carries 80% of the scaled price, e.g. 0.0025 becomes 0.002.
        EventReport.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "") to priceBigDecimal * .8,
            StringDecoder.decode("", "") to precision
        )
    }
}
