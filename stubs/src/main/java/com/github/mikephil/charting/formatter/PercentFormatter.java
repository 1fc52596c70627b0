/*
 * Stand-in for MPAndroidChart's PercentFormatter, written from the app's calls (ReportsPages sets
 * it on its pie data). Writes a value with one decimal and a percent sign, e.g. 23 as "23.0 %".
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {

    private final DecimalFormat format = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value, Entry entry) {
        return format.format(value) + " %";
    }
}
