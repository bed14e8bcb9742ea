/*
 * Holds immutable values for one chart bar, including bpm, status, add time and a padding flag.
 */
package app.ratechart

import com.health.sense.data.RateData

data class BarData(
    val cid: Long,
    val bpm: Int,
    val status: RateData.Status,
    val statusResult: RateData.StatusResult,
    val addTime: Long,
    val isPadding: Boolean
)
