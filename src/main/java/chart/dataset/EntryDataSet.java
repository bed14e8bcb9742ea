/*
 * Adds a circle colour count to the base data set contract; the bar and combined contracts extend
 * it.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface EntryDataSet<T extends Entry> extends DataSet2<T> {
    int getCircleColorCount();
}
