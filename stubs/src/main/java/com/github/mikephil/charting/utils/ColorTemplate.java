/*
 * Stand-in for MPAndroidChart's ColorTemplate, written from the app's calls (QuickBill takes the
 * first three VORDIPLOM_COLORS, ReportsPages adds getHoloBlue() to its pie colours). The pastel
 * values are this stand-in's own choice.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /**
     * Five pastel colours: green, yellow, orange, blue and pink.
     */
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(197, 225, 165), Color.rgb(255, 245, 157), Color.rgb(255, 204, 128),
            Color.rgb(129, 212, 250), Color.rgb(244, 143, 177)
    };

    /**
     * Android's Holo blue (#33B5E5).
     */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
