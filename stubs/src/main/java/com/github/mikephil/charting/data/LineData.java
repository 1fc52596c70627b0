/*
 * Stand-in for MPAndroidChart's LineData, written from the app's calls (ReportsPages, QuickBill):
 * the data sets a LineChart shows. Its bounds are worked out from the entries whenever they are
 * asked for, so changed values need no recalculation.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Nothing to recalculate; see the class comment.
     */
    public void notifyDataChanged() {
    }

    /**
     * The smallest x of all entries, 0 when there are none; getXMax, getYMin and getYMax likewise.
     */
    public float getXMin() {
        return bound(true, false);
    }

    public float getXMax() {
        return bound(true, true);
    }

    public float getYMin() {
        return bound(false, false);
    }

    public float getYMax() {
        return bound(false, true);
    }

    private float bound(boolean x, boolean max) {
        boolean found = false;
        float bound = 0f;
        for (ILineDataSet set : dataSets) {
            for (Entry e : set.getValues()) {
                float v = x ? e.getX() : e.getY();
                if (!found || (max ? v > bound : v < bound)) {
                    bound = v;
                    found = true;
                }
            }
        }
        return bound;
    }
}
