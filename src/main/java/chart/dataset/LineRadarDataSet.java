/*
 * Shared contract for line and radar data sets, adding a colour, fill alpha, highlight colour and
 * an update notification to the combined contract.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface LineRadarDataSet<T extends Entry> extends CombinedDataSet<T> {
    boolean isDrawCircleHoleEnabled();
    int getColor();
    float getFillAlpha();
    int getHighLightColor();
    void notifyDataSetUpdated();
}
