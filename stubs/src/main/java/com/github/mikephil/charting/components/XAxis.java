/*
 * Stand-in for MPAndroidChart's XAxis, written from the app's calls. The stand-in LineChart draws
 * its labels below the data.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
