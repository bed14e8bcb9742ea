/*
 * Holds one chart bar's pressure pair, time and padding flag.
 */
package app.chart.model

data class BarData(
        val systolic : Int,          // 收缩压
        val diastole : Int,          // 舒张压
        val addTime : Long,
        val isPadding : Boolean)
