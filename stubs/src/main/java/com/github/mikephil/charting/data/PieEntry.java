/*
 * Stand-in for MPAndroidChart's PieEntry, written from the app's calls (ReportsPages): one slice,
 * its value and its legend label. The value is kept as the entry's y.
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
