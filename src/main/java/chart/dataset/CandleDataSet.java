/*
 * Candle data set contract over CandleEntry, adding increasing and decreasing colours.
 */
package chart.dataset;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends CombinedDataSet<CandleEntry> {
    int getDecreasingColor();
    int getIncreasingColor();
}
