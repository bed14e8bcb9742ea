/*
 * Settings holder with an on/off flag and a placement-name array for each of open, inter, native,
 * banner and reward; flags default true, arrays empty.
 */
package com.health.sense.model

class AdShowSwitch(
    val open:Boolean = true,
    val openNewUser:Boolean = true,
    val openPlace:Array<String> = arrayOf(),
    val inter:Boolean = true,
    val interPlace:Array<String> = arrayOf(),
    val native:Boolean = true,
    val nativePlace:Array<String> = arrayOf(),
    val banner:Boolean = true,
    val bannerPlace:Array<String> = arrayOf(),
    val reward:Boolean = true,
    val rewardPlace:Array<String> = arrayOf(),
)
