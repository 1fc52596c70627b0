/*
 * Stand-in for MPAndroidChart's Highlight, written from the app's calls (ReportsPages passes null
 * to PieChart.highlightValues to undo all highlights). The stand-in charts highlight nothing, so
 * this type only gives that parameter its type.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
