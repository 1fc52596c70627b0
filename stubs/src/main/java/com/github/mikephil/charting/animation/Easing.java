/*
 * Stand-in for MPAndroidChart's Easing, written from the app's calls (ReportsPages). It only names
 * the easing the app passes to PieChart.animateY.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
