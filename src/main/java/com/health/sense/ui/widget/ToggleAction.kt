/*
 * Applies a switch change. It first reports the new checked state to the optional result callback.
 * Then it launches an AppScope coroutine that sets isOpen on every cached reminder of the type and
 * saves the list back. Types other than PRESSURE, SUGAR and RATE get only the callback, and the
 * launched Job is returned in every case.
 */
package com.health.sense.ui.widget

import com.health.sense.cache.CacheControl
import com.health.sense.data.ArticlesType
import kotlinx.coroutines.launch
import scope.AppScope

internal class ToggleAction(
    private val result: ((Boolean) -> Unit)?,
    private val checked: Boolean,
    private val type: ArticlesType
) : () -> Any? {
    override fun invoke(): Any? {
        result?.let { it1 -> it1(checked) }
        // Persist the new open state for every reminder of this type
        return AppScope.launch {
            when (type) {
                ArticlesType.PRESSURE -> {
                    val t = CacheControl.pressureMeasureTimes.onEach { it.isOpen = checked }
                    CacheControl.setPressureTimes(t)
                }

                ArticlesType.SUGAR -> {
                    val t = CacheControl.sugarMeasureTimes.onEach { it.isOpen = checked }
                    CacheControl.setSugarTimes(t)
                }

                ArticlesType.RATE -> {
                    val t = CacheControl.rateMeasureTimes.onEach { it.isOpen = checked }
                    CacheControl.setRateTimes(t)
                }

                else -> {
                }
            }
        }
    }
}
