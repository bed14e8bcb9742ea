package com.health.sense.network.entity

import com.health.sense.cache.CacheControl
import java.util.Calendar
import java.util.Locale

/**
 * The user's profile values and their defaults: gender, age (from the birth date that the age screen saves,
 * kept in CacheControl.lastPressureTime), default height (cm) and weight (kg), and the imperial-unit regions.
 */
object UserInfoManager {

    enum class Gender { Male, FeMale }

    /** The age shown before the user has picked a birth date. */
    const val DEFAULT = 30

    /** Countries of Europe and the Americas, whose users get the imperial units by default. */
    private val europeAndAmerica = setOf(
        "US", "CA", "MX", "BR", "AR", "CL", "CO", "PE", "VE", "EC", "BO", "PY", "UY", "CU", "DO", "GT", "HN",
        "NI", "CR", "PA", "SV", "JM", "PR", "TT", "GB", "IE", "FR", "DE", "IT", "ES", "PT", "NL", "BE", "LU",
        "CH", "AT", "DK", "SE", "NO", "FI", "IS", "PL", "CZ", "SK", "HU", "RO", "BG", "GR", "HR", "SI", "RS",
        "BA", "ME", "MK", "AL", "EE", "LV", "LT", "UA", "BY", "MD", "RU", "MT", "CY"
    )

    /** Age in whole years from the saved birth date, [DEFAULT] when none is saved. */
    @JvmStatic
    val userAge: Int
        @JvmName("userAge")
        get() {
            val birth = CacheControl.lastPressureTime
            if (birth <= 0L) return DEFAULT
            val now = Calendar.getInstance()
            val born = Calendar.getInstance().apply { timeInMillis = birth }
            var age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) ||
                (now.get(Calendar.MONTH) == born.get(Calendar.MONTH) &&
                    now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--
            return age.coerceAtLeast(0)
        }

    @JvmStatic
    fun getUserAge(): Int = userAge

    @JvmStatic
    fun DEFAULT_HEIGHT(): Float = 170f

    @JvmStatic
    fun DEFAULT_WEIGHT(): Float = 65f

    @JvmStatic
    fun isEuropeAndAmerica(): Boolean = Locale.getDefault().country.uppercase(Locale.ROOT) in europeAndAmerica
}
