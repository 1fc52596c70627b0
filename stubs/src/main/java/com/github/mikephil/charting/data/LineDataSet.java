/*
 * Stand-in for MPAndroidChart's LineDataSet, written from the app's calls (ReportsPages,
 * QuickBill): the sales points and how their line is drawn. Highlighting is not drawn, so the
 * highlight dash is accepted and not kept.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private float lineWidth = 1f;
    private float dashLength;
    private float dashSpaceLength;
    private int circleColor = android.graphics.Color.DKGRAY;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawFilled;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /**
     * In dp.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The line is drawn in dashes of lineLength with gaps of spaceLength; a gap of 0 draws it
     * solid. The phase is not used.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashLength = lineLength;
        dashSpaceLength = spaceLength;
    }

    @Override
    public float getDashLength() {
        return dashLength;
    }

    @Override
    public float getDashSpaceLength() {
        return dashSpaceLength;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    /**
     * In dp.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * With a hole each point is drawn as a ring around a white centre.
     */
    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    /**
     * Fills the area between the line and the bottom of the chart with a light shade of the line
     * colour.
     */
    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }
}
