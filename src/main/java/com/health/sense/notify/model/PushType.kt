package com.health.sense.notify.model

/**
 * Kind of notification the app shows. `notifyId` is its notification id (variants add 1..3, pending intents
 * use it times 100, so ids are 10 apart). Its JSON (Gson, by name) travels in the tap intent to the splash screen.
 */
enum class PushType(val notifyId: Int) {
    Resident(10),
    MeasurePressure(20),
    MeasureHearRate(30),
    MeasureSugar(40),
    Weather(50),
    DailyReportPressure(60),
    DailyReportRate(70),
    Retain(80),
    RetainSplash(90),
    RetainGender(100),
    RetainInter(110),
    RetainNativeBanner(120),
    Science(130),
    Update(140),
    Water(150),
    Step(160),
    Bmi(170),
    Recipe(180),
    News(190),
    NewsHot(200),
}
