/*
 * Stand-in for MPAndroidChart's LimitLine, written from the app's calls (ReportsPages, QuickBill).
 * Keeps its value and label; the styling calls are accepted and not kept, as the stand-in draws no
 * limit lines.
 */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class LimitLine {

    public enum LimitLabelPosition {
        RIGHT_TOP, RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public void setLineWidth(float width) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }

    public void setTextSize(float size) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
