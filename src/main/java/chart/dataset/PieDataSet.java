/*
 * Pie chart data set contract: the base data set fixed to PieEntry, with nothing added.
 */
package chart.dataset;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSet extends DataSet2<PieEntry> {
}
