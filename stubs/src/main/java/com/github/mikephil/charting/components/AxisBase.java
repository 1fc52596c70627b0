/*
 * Stand-in for MPAndroidChart's AxisBase, written from the app's calls on its line chart axes
 * (ReportsPages, QuickBill). Keeps what the stand-in LineChart draws with: whether the axis is
 * shown, its font, label count, grid lines, maximum and label formatter.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase {

    private boolean enabled = true;
    private Typeface typeface;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean drawGridLines = true;
    private float gridLineLength;
    private float gridSpaceLength;
    private boolean customAxisMax;
    private float axisMaximum;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /**
     * With force true the labels are spread evenly from the axis minimum to its maximum, both ends
     * included.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /**
     * Grid lines are drawn in dashes of lineLength with gaps of spaceLength; a gap of 0 draws them
     * solid. The phase is not used.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridLineLength = lineLength;
        gridSpaceLength = spaceLength;
    }

    public float getGridLineLength() {
        return gridLineLength;
    }

    public float getGridSpaceLength() {
        return gridSpaceLength;
    }

    /**
     * Fixes the axis maximum; without it the axis ends at the data's largest value.
     */
    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public boolean isAxisMaxCustom() {
        return customAxisMax;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
