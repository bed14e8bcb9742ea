/*
 * Adds a step count to the current hour's WalkEntity row, creating the row if none exists, then
 * passes a new WalkUpdateEvent to EventBusCore.
 */
@file:JvmName("WalkEntityKt")

package com.health.sense.dp.table

import app.actions.StringDecoder
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.health.sense.utils.Logger
import f6.WalkUpdateEvent
import java.util.Date
import app.common.DateUtils

fun insert(dao: WalkDao, step:Int){
    // Zero or negative counts write nothing and send no event.
    if (step<=0) return
    // One timestamp feeds date, month, hour and updateTime so they all agree.
    val time = System.currentTimeMillis()
    val date = Date(time)
    val dday = DateUtils.formatDate(StringDecoder.decode("", ""), date)
    val month = DateUtils.formatDate(StringDecoder.decode("", ""), date)
    val hour = DateUtils.getHourOfDay(date)
    // 已有当前小时的记录则累加步数，否则新建一条
    val e = dao.queryStep(dday,hour).firstOrNull()?.apply {
        this.updateTime = time
        // E.g. a row holding 120 plus a step of 30 becomes 150; REPLACE on its id then overwrites
        // the stored row.
        this.step += step
    } ?: WalkEntity(
        month = month,
        date = dday,
        hour = hour,
        step = step,
        updateTime = time
    )
    val result = dao.insert(e)
    Logger.logInfo("Walk insert ${result}  ${e}")
    val event = WalkUpdateEvent()
    val core = ApplicationScopeViewModelProvider.a() as EventBusCore
    val name = WalkUpdateEvent::class.java.name
    core.c(event, name)
}
