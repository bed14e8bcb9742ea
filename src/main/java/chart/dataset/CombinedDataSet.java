/*
 * Extends the entry data set contract with stacking, a y sum, stat recalculation and per-tap
 * highlighting.
 */
package chart.dataset;

import com.github.mikephil.charting.data.Entry;

public interface CombinedDataSet<T extends Entry> extends EntryDataSet<T> {
    boolean isStacked();
    float getYValueSum();
    void recalculateStats();
    boolean isHighlightPerTapEnabled();
}
