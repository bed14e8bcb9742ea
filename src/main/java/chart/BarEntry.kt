package chart

/** One bar of a record chart: the record's time and value, its level (the glucose status id), or a blank slot. */
data class BarEntry(
    var time: Long,
    var value: Float,
    var level: Int = 0,
    var blank: Boolean = false,
)
