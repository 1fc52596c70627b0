/*
 * Stand-in for MPAndroidChart's YAxis, written from the app's calls (ReportsPages, QuickBill). The
 * left axis of the stand-in LineChart draws its labels at the left edge; the right axis is kept
 * but never drawn, as the app always turns it off. Limit lines are kept, not drawn: the app
 * clears them before any data is shown.
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final List<LimitLine> limitLines = new ArrayList<>();

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    /**
     * The list itself, so clearing it removes the lines.
     */
    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    /**
     * Not kept: the stand-in draws no zero line.
     */
    public void setDrawZeroLine(boolean enabled) {
    }

    /**
     * Not kept: limit lines are not drawn.
     */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    /**
     * Same as setAxisMaximum.
     */
    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }
}
