package app.chart.model

data class BarChartData(
        val barDataList : ArrayList<BarData>,
        var leftMaxValue : Int,
        var leftMinValue : Int) {

    // hash and text list the two limits first, then the bars
    override fun hashCode(): Int {
        var result = leftMaxValue.hashCode()
        result = result * 31 + leftMinValue.hashCode()
        return result * 31 + barDataList.hashCode()
    }

    override fun toString(): String =
        "BarChartData(leftMaxValue=$leftMaxValue, leftMinValue=$leftMinValue, barDataList=$barDataList)"
}
