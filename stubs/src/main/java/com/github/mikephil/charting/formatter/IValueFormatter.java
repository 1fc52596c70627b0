/*
 * Stand-in for MPAndroidChart's IValueFormatter, written from the app's calls (ReportsPages gives
 * PieData a PercentFormatter). Turns the value drawn for an entry into its text.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {

    String getFormattedValue(float value, Entry entry);
}
