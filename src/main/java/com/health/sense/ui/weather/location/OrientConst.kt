/*
 * Picks a country code and a fallback City for weather lookups. getCurrentCountry prefers the
 * country stored on CityOrient's current city. If there is no current city it returns early.
 * Otherwise it compares the SIM and network ISO codes from TelephonyManager against decoded codes,
 * ignoring case. getDefaultCity maps the resulting code to one of four fixed coordinate pairs, and
 * the else branch covers any code that does not match.
 */
package com.health.sense.ui.weather.location

import android.telephony.TelephonyManager
import app.actions.StringDecoder
import com.health.sense.CTX
import com.health.sense.ui.weather.model.City

object OrientConst {
    /**
     * 获取当前国家代码
     *
     * 优先取当前城市的国家；没有城市时返回空串；国家为空时按 SIM 卡和网络的国家判断
     */
    suspend fun getCurrentCountry(): String {
        // Having no current city ends the lookup here, so the telephony checks run only for a city
        // whose country field is empty.
        val city = CityOrient.getCurrentCity() ?: return ""
        val country = city.country
        if (country.isNotEmpty()) return country

        val tm = CTX.getContext().getSystemService(StringDecoder.decode("", "")) as TelephonyManager
        // Matches if either the SIM ISO or the network ISO equals the decoded code, ignoring case.
        // The first block that matches decides the result.
        if(StringDecoder.decode("", "").equals(
                tm.simCountryIso,
                true
            ) || StringDecoder.decode("", "").equals(
                tm.networkCountryIso,
                true)) return StringDecoder.decode("", "")

        val tm1 = CTX.getContext().getSystemService(StringDecoder.decode("", "")) as TelephonyManager
        if(StringDecoder.decode("", "").equals(
                tm1.simCountryIso,
                true
            ) || StringDecoder.decode("", "").equals(
                tm1.networkCountryIso,
                true)) return StringDecoder.decode("", "")

        val tm2 = CTX.getContext().getSystemService(StringDecoder.decode("", "")) as TelephonyManager
        // This block is negated: it returns only when neither ISO code equals the decoded code.
        if(!StringDecoder.decode("", "").equals(
                tm2.simCountryIso,
                true
            ) && !StringDecoder.decode("", "").equals(
                tm2.networkCountryIso,
                true)) return StringDecoder.decode("", "")

        return StringDecoder.decode("", "")
    }

    /**
     * 获取默认城市
     * 每个国家对应首都坐标
     */
    suspend fun getDefaultCity(): City {
        val country = getCurrentCountry()
        return when(country) {

            // Every branch builds a City with the same argument layout, with the coordinates as
            // the third and fourth arguments, here -35.2931 and 149.1269.
            StringDecoder.decode("", ""),-> City("", StringDecoder.decode("", ""), -35.2931, 149.1269, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            StringDecoder.decode("", "") -> City("", StringDecoder.decode("", ""),45.4247,-75.6950, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            StringDecoder.decode("", "") -> City("", StringDecoder.decode("", ""),51.5072,-0.1275, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            else -> City("", StringDecoder.decode("", ""),38.91085,-77.0179, StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }
}
