/*
 * Base data set contract, generic over the charting library's Entry type; the other data set
 * interfaces here build on it. It declares entry lookup by index and by x, min and max statistics,
 * colours, formatters, legend form, axis dependency and drawing flags. Implementations live
 * outside these interfaces.
 */
package chart.dataset;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import s2.FillFormatter;
import s2.ValueFormatterBase;

import y2.ChartValueFormatter;

public interface DataSet2<T extends Entry> {
    void calcMinMax();
    /**
     * Narrows the statistics to entries whose x lies between xMin and xMax.
     */
    void calcMinMaxRange(float xMin, float xMax);
    T getEntryForIndex(int index);
    T getEntryForXValue(float xValue, float closestToY);
    /**
     * Works like getEntryForXValue but also takes the charting library's DataSet.Rounding mode,
     * used for choosing an entry when no x matches exactly.
     */
    T getEntryForXPosition(float xPosition, float closestToY, DataSet.Rounding rounding);
    /**
     * Returns a raw ArrayList, so callers must cast its elements themselves.
     */
    ArrayList getEntriesForXValue(float xValue);
    int getEntryCount();
    int getEntryPosition(T entry);
    int getColorCount();
    List<Integer> getColors();
    int getColor(int index);
    int getColorAt(int position);
    void notifyDataSetChanged();
    float getYMin();
    float getYMax();
    float getXMax();
    float getYRange();
    float getValueTextSize();
    float getFormSize();
    float getLabelTextSize();
    ChartValueFormatter getValueFormatter();
    FillFormatter getFillFormatter();
    void setValueFormatter(ValueFormatterBase formatter);
    Legend.LegendForm getForm();
    String getLabel();
    YAxis.AxisDependency getAxisDependency();
    boolean isVisible();
    boolean isHighlightEnabled();
    boolean isDrawSteppedEnabled();
    boolean isDrawValuesEnabled();
    boolean isDrawIconsEnabled();
}
