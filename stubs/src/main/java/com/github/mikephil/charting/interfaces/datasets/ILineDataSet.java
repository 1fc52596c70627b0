/*
 * Stand-in for MPAndroidChart's ILineDataSet, written from the app's calls (LineData takes a list
 * of them; the app adds LineDataSets). Declares what the stand-in LineChart draws a line with.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface ILineDataSet {

    String getLabel();

    List<Entry> getValues();

    int getColor(int index);

    float getLineWidth();

    float getDashLength();

    float getDashSpaceLength();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    float getValueTextSize();

    int getValueTextColor();

    Typeface getValueTypeface();

    IValueFormatter getValueFormatter();
}
