package com.health.sense.data

/**
 * Type of an article list: the server's article categories (`type` of Articles, sent in the list request),
 * the screens that show articles, and the record/reminder kinds (the reminder screen passes `value`).
 */
enum class ArticlesType(val typeId: Int) {
    All(0),
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5),
    SIXTH(6),
    REGIONAL(7),
    REMOTE(8),
    BLOOD_PRESSURE(9),
    HEART_RATE(10),
    BLOOD_GLUCOSE(11),
    WATER(12),
    WALK(13),
    WEIGHT(14),
    NEWS(15),
    WEATHER(16),
    GENERAL(17);

    val value: Int get() = typeId
    val code: Int get() = typeId
    val index: Int get() = typeId

    companion object {
        @JvmField val PRESSURE = BLOOD_PRESSURE
        @JvmField val BloodPressure = BLOOD_PRESSURE
        @JvmField val SYSTOLIC = BLOOD_PRESSURE
        @JvmField val RATE = HEART_RATE
        @JvmField val HeartRate = HEART_RATE
        @JvmField val GLUCOSE = BLOOD_GLUCOSE
        @JvmField val BloodGlucose = BLOOD_GLUCOSE
        @JvmField val BLOOD_SUGAR = BLOOD_GLUCOSE
        @JvmField val SUGAR = BLOOD_GLUCOSE
        @JvmField val BloodSugar = BLOOD_GLUCOSE

        /** The type with this id; All when no type has it. */
        @JvmStatic
        fun fromId(id: Int): ArticlesType = values().firstOrNull { it.typeId == id } ?: All

        @JvmStatic
        fun fromValue(value: Int): ArticlesType = fromId(value)
    }
}
