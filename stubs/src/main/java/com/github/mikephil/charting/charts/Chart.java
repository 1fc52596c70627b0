/*
 * Stand-in for MPAndroidChart's chart base class, written from the app's calls on LineChart and
 * PieChart: a plain View that keeps its data, description and legend so they can be read back,
 * and draws the data in onDraw. Charts are drawn at once; animations are not played.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.text.DecimalFormat;

public abstract class Chart<T> extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /**
     * Drops the data, so nothing is drawn until new data is set.
     */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Nothing to recalculate: the figures are read from the data each time the chart is drawn.
     */
    public void notifyDataSetChanged() {
    }

    /**
     * Text for a value that has no formatter: up to two decimals, e.g. 1250.5 as "1250.5".
     */
    protected static String format(float value) {
        return new DecimalFormat("0.##").format(value);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
