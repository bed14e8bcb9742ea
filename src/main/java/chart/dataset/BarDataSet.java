/*
 * Bar chart data set contract over plain entries, adding stack labels, stack size and full-bar
 * highlighting.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface BarDataSet extends EntryDataSet<Entry> {
    boolean isHighlightFullBarEnabled();
    String[] getStackLabels();
    int getStackSize();
}
