/*
 * Orders RemindTime entries by their time value, using TimeUtils.compareTime for the comparison.
 */
package app.push

import com.health.sense.network.entity.model.RemindTime

import java.util.Comparator

import app.time.TimeUtils

class RemindTimeComparator<T : Any?> : Comparator<RemindTime> {
    override fun compare(a: RemindTime, b: RemindTime): Int {
        return TimeUtils.compareTime(a.time, b.time)
    }
}
