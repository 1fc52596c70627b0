/*
 * Stand-in for MPAndroidChart's PieDataSet, written from the app's calls (ReportsPages): the
 * slices of a PieChart. Values are always drawn inside the slices and slices are never
 * highlighted, so the value position and selection shift are accepted and not kept.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public enum ValuePosition {
        INSIDE_SLICE
    }

    private float sliceSpace;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /**
     * The gap between slices, in dp.
     */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
    }

    public void setYValuePosition(ValuePosition position) {
    }
}
