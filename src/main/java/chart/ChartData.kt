package chart

/** The bars of a record chart with the range of its value axis. */
data class ChartData(
    var entries: List<BarEntry> = emptyList(),
    var maxValue: Float = 0f,
    var minValue: Float = 0f,
)
