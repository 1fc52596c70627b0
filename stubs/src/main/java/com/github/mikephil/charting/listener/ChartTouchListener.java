/*
 * Stand-in for MPAndroidChart's ChartTouchListener, written from the app's calls (QuickBill's
 * OnChartGestureListener takes a ChartTouchListener.ChartGesture). Only that gesture type is
 * needed; the stand-in LineChart handles touches itself.
 */
package com.github.mikephil.charting.listener;

public class ChartTouchListener {

    public enum ChartGesture {
        DOUBLE_TAP
    }
}
