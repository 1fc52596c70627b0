/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter, written from the app's calls (ReportsPages
 * and QuickBill implement it to turn an x position into its day, week or month label).
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /**
     * Returns the label drawn at value on axis; a null label is not drawn.
     */
    String getFormattedValue(float value, AxisBase axis);
}
