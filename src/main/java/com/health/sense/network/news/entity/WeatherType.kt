/*
 * Maps a weather condition, given as a main group string plus a finer description string, to
 * display resources: an icon, a localized label, a background drawable and a background color.
 * Each of the four methods is a when-lookup on main. Only getResId and getMainDesc also look at
 * description, and only for the cloud and rain groups. The keys are the companion constants, built
 * once by StringDecoder.decode when the companion is initialized, so every match depends on what
 * those calls return. The class keeps no mutable state, and its methods can be called in any
 * order.
 */
package com.health.sense.network.news.entity

import android.content.Context
import app.actions.StringDecoder
import com.healthapplines.healthsense.bloodpressure.R

/**
 * No method here reads id. Either main or description may be null; a null equals no constant, so
 * it falls to each method's else branch.
 */
data class WeatherType(
    val id: Int = 0,
    val main: String?,
    val description: String?,
) {
    /**
     * Picks the condition icon. For example, main CLOUDS with description BROKEN_CLOUDS gives
     * sense_img_340 whatever isDay is. CLOUDS with a description that matches neither listed case
     * gives sense_img_343 by day and sense_img_347 by night.
     */
    fun getResId(isDay: Boolean): Int {
        return when (main) {
            CLEAR -> if (isDay) R.drawable.sense_img_342 else R.drawable.sense_img_346
            // Within clouds, SCATTERED_CLOUDS gives the same icon by day and by night.
            CLOUDS -> when (description) {
                SCATTERED_CLOUDS -> R.drawable.sense_img_347
                BROKEN_CLOUDS, OVERCAST_CLOUDS -> R.drawable.sense_img_340
                else -> if (isDay) R.drawable.sense_img_343 else R.drawable.sense_img_347
            }
            // DRIZZLE and RAIN share one sub-lookup. The four shower descriptions get
            // sense_img_340, the same icon as broken or overcast clouds, and every other
            // description gets sense_img_338.
            DRIZZLE, RAIN -> when (description) {
                RAGGED_SHOWER_RAIN, LIGHT_INTENSITY_SHOWER_RAIN, HEAVY_INTENSITY_SHOWER_RAIN, SHOWER_RAIN -> R.drawable.sense_img_340
                else -> R.drawable.sense_img_338
            }
            SNOW -> R.drawable.sense_img_355
            THUNDERSTORM -> R.drawable.sense_img_366
            DUST, SAND, ASH -> R.drawable.sense_img_357
            FOG, MIST, SMOKE, HAZE -> R.drawable.sense_img_351
            TORNADO -> R.drawable.sense_img_367
            SQUALL -> R.drawable.sense_img_344
            else -> R.drawable.sense_img_347
        }
    }

    /**
     * Returns a localized label through context.getString, so it needs a Context that can resolve
     * the app's resources. The branches follow getResId, except that here FOG and MIST get one
     * label and SMOKE and HAZE another, while getResId gives all four one icon.
     */
    fun getMainDesc(context: Context): String {
        return when (main) {
            CLEAR -> context.getString(R.string.sense_253)
            CLOUDS -> when (description) {
                SCATTERED_CLOUDS -> context.getString(R.string.sense_255)
                BROKEN_CLOUDS, OVERCAST_CLOUDS -> context.getString(R.string.sense_256)
                else -> context.getString(R.string.sense_254)
            }
            DRIZZLE, RAIN -> when (description) {
                RAGGED_SHOWER_RAIN, LIGHT_INTENSITY_SHOWER_RAIN, HEAVY_INTENSITY_SHOWER_RAIN, SHOWER_RAIN -> context.getString(R.string.sense_258)
                else -> context.getString(R.string.sense_257)
            }
            SNOW -> context.getString(R.string.sense_259)
            THUNDERSTORM -> context.getString(R.string.sense_261)
            DUST, SAND, ASH -> context.getString(R.string.sense_263)
            FOG, MIST -> context.getString(R.string.sense_260)
            SMOKE, HAZE -> context.getString(R.string.sense_262)
            TORNADO -> context.getString(R.string.sense_265)
            // After SQUALL, any unmatched or null main falls back to sense_255, the same label
            // used for scattered clouds.
            SQUALL -> context.getString(R.string.sense_264)
            else -> context.getString(R.string.sense_255)
        }
    }

    /**
     * Picks the background drawable by group only and ignores description. For example, RAIN by
     * night gives sense_img_182 whatever the shower intensity is.
     */
    fun getBgResId(isDay: Boolean): Int {
        return when (main) {
            DRIZZLE, RAIN -> if (isDay) R.drawable.sense_img_172 else R.drawable.sense_img_182
            DUST, SAND, ASH -> if (isDay) R.drawable.sense_img_173 else R.drawable.sense_img_183
            SMOKE, HAZE, FOG, MIST -> if (isDay) R.drawable.sense_img_170 else R.drawable.sense_img_180
            THUNDERSTORM -> if (isDay) R.drawable.sense_img_176 else R.drawable.sense_img_186
            SNOW -> if (isDay) R.drawable.sense_img_174 else R.drawable.sense_img_184
            CLEAR -> if (isDay) R.drawable.sense_img_175 else R.drawable.sense_img_185
            // TORNADO and SQUALL return identical drawables.
            TORNADO -> if (isDay) R.drawable.sense_img_177 else R.drawable.sense_img_187
            SQUALL -> if (isDay) R.drawable.sense_img_177 else R.drawable.sense_img_187
            // This branch returns exactly what the else branch does, so unknown or null groups get
            // the cloud background.
            CLOUDS -> if (isDay) R.drawable.sense_img_169 else R.drawable.sense_img_179
            else -> if (isDay) R.drawable.sense_img_169 else R.drawable.sense_img_179
        }
    }

    /**
     * Picks the background color by group only, using the same groupings as getBgResId: TORNADO
     * and SQUALL share a color, and CLOUDS matches the fallback. For example, SNOW with isDay
     * false gives color_weather_light_snow.
     */
    fun getBgColorId(isDay: Boolean): Int {
        return when (main) {
            DRIZZLE, RAIN -> if (isDay) R.color.color_weather_dark_rain else R.color.color_weather_light_rain
            DUST, SAND, ASH -> if (isDay) R.color.color_weather_dark_sandstorm else R.color.color_weather_light_sandstorm
            SMOKE, HAZE, MIST, FOG -> if (isDay) R.color.color_weather_dark_fog else R.color.color_weather_light_fog
            THUNDERSTORM -> if (isDay) R.color.color_weather_dark_thunderstorm else R.color.color_weather_light_thunderstorm
            SNOW -> if (isDay) R.color.color_weather_dark_snow else R.color.color_weather_light_snow
            CLEAR -> if (isDay) R.color.color_weather_dark_clear else R.color.color_weather_sunny
            TORNADO -> if (isDay) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado
            SQUALL -> if (isDay) R.color.color_weather_dark_tornado else R.color.color_weather_light_tornado
            CLOUDS -> if (isDay) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
            else -> if (isDay) R.color.color_weather_dark_cloud else R.color.color_weather_light_cloud
        }
    }

    companion object {
        @JvmField
        val CLEAR: String = StringDecoder.decode("", "")
        @JvmField
        val CLOUDS: String = StringDecoder.decode("", "")
        @JvmField
        val FEW_CLOUDS: String = StringDecoder.decode("", "")
        /**
         * Description-level keys like this one are compared only after main has already matched
         * CLOUDS, DRIZZLE or RAIN.
         */
        @JvmField
        val SCATTERED_CLOUDS: String = StringDecoder.decode(
            "", ""
        )
        @JvmField
        val BROKEN_CLOUDS: String = StringDecoder.decode(
            "", ""
        )
        @JvmField
        val OVERCAST_CLOUDS: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val RAIN: String = StringDecoder.decode("", "")

        @JvmField
        val DRIZZLE: String = StringDecoder.decode("", "")

        @JvmField
        val LIGHT_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val MODERATE_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val HEAVY_INTENSITY_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val VERY_HEAVY_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val EXTREME_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val FREEZING_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val LIGHT_INTENSITY_SHOWER_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val SHOWER_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val HEAVY_INTENSITY_SHOWER_RAIN: String = StringDecoder.decode(
            "", ""
        )

        @JvmField
        val RAGGED_SHOWER_RAIN: String = StringDecoder.decode(
            "", ""
        )

        /**
         * The keys from here down are matched against main only, never against description.
         */
        @JvmField
        val SNOW: String = StringDecoder.decode("", "")

        @JvmField
        val MIST: String = StringDecoder.decode("", "")

        @JvmField
        val FOG: String = StringDecoder.decode("", "")

        @JvmField
        val THUNDERSTORM: String = StringDecoder.decode("", "")

        @JvmField
        val SMOKE: String = StringDecoder.decode("", "")

        @JvmField
        val HAZE: String = StringDecoder.decode("", "")

        @JvmField
        val DUST: String = StringDecoder.decode("", "")

        @JvmField
        val SAND: String = StringDecoder.decode("", "")

        @JvmField
        val ASH: String = StringDecoder.decode("", "")

        @JvmField
        val SQUALL: String = StringDecoder.decode("", "")

        @JvmField
        val TORNADO: String = StringDecoder.decode("", "")
    }
}
