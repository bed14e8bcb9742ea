/*
 * Bundles the chart's bar list with mutable left maximum and minimum values.
 */
package app.ratechart

data class BarChartData(
    var leftMaxValue: Int,
    var leftMinValue: Int,
    val barDataList: ArrayList<BarData>
)
