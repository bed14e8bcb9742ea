/*
 * Line chart data set contract over plain entries. It adds line, circle, dash, cubic and fill
 * settings on top of the line/radar contract.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import app.vast.FillDrawableSource;

public interface LineDataSet2 extends LineRadarDataSet<Entry> {
    /**
     * The fill is returned as a FillDrawableSource rather than as a Drawable.
     */
    FillDrawableSource getFillDrawable();
    float getCubicIntensity();
    DashPathEffect getDashPathEffect();
    boolean isDrawCirclesEnabled();
    int getCircleColor(int index);
    int getCircleHoleColor();
    float getCircleRadius();
    int getFillColor();
    float getLineWidth();
    LineDataSet.Mode getMode();
    boolean isDashedLine();
    boolean isDrawFilledEnabled();
}
