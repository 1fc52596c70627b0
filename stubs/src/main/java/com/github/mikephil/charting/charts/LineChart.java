/*
 * Stand-in for MPAndroidChart's LineChart, written from the app's calls (ReportsPages, QuickBill):
 * a plain View that keeps its line data and axes and draws them plainly: left-axis labels, x-axis
 * labels from the axis formatter, grid lines, and each data set as a line through its points with
 * the values above them. It neither drags nor zooms; a double tap is passed to the gesture
 * listener.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

/**
 * Maps every point, label and grid line linearly into one rectangle inside the padding: x runs
 * from the data's smallest x to the axis or data maximum, and y from the lower of zero and the
 * data's smallest y up to the left axis or data maximum. An empty span is widened to one unit.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Kept for its settings only: onDraw never draws the right axis and plots every data set
     * against the left axis's scale, whereas MPAndroidChart shows a right axis by default.
     */
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true;
    private OnChartGestureListener gestureListener;
    private final GestureDetector gestureDetector;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureListener != null) {
                    gestureListener.onChartDoubleTapped(e);
                }
                return true;
            }
        });
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /**
     * The largest y of the data, 0 without data.
     */
    public float getYMax() {
        return getData() == null ? 0f : getData().getYMax();
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /**
     * When false, touches are ignored and the gesture listener hears nothing.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Not kept: no grid background is drawn.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * The chart is drawn at once.
     */
    public void animateX(int durationMillis) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        if (data == null) {
            return;
        }
        float xMin = data.getXMin();
        float xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        float yMin = Math.min(0f, data.getYMin());
        float yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : data.getYMax();
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        RectF area = new RectF(getPaddingLeft() + dp(axisLeft.isEnabled() ? 40f : 8f),
                getPaddingTop() + dp(16f),
                getWidth() - getPaddingRight() - dp(16f),
                getHeight() - getPaddingBottom() - dp(xAxis.isEnabled() ? 20f : 8f));
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }

        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setTextSize(dp(10f));
        label.setColor(Color.DKGRAY);
        Paint grid = new Paint();
        grid.setStyle(Paint.Style.STROKE);
        grid.setColor(Color.LTGRAY);
        if (axisLeft.isEnabled()) {
            label.setTypeface(axisLeft.getTypeface());
            label.setTextAlign(Paint.Align.RIGHT);
            setGridDash(grid, axisLeft);
            for (float v : labelValues(axisLeft, yMin, yMax)) {
                float y = area.bottom - (v - yMin) / (yMax - yMin) * area.height();
                if (axisLeft.isDrawGridLinesEnabled()) {
                    drawLine(canvas, area.left, y, area.right, y, grid);
                }
                drawLabel(canvas, axisLeft, v, area.left - dp(4f), y + label.getTextSize() / 3f, label);
            }
        }
        if (xAxis.isEnabled()) {
            label.setTypeface(xAxis.getTypeface());
            label.setTextAlign(Paint.Align.CENTER);
            setGridDash(grid, xAxis);
            for (float v : labelValues(xAxis, xMin, xMax)) {
                float x = area.left + (v - xMin) / (xMax - xMin) * area.width();
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawLine(canvas, x, area.top, x, area.bottom, grid);
                }
                drawLabel(canvas, xAxis, v, x, area.bottom + dp(4f) + label.getTextSize(), label);
            }
        }

        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            float[] xs = new float[values.size()];
            float[] ys = new float[values.size()];
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                xs[i] = area.left + (values.get(i).getX() - xMin) / (xMax - xMin) * area.width();
                ys[i] = area.bottom - (values.get(i).getY() - yMin) / (yMax - yMin) * area.height();
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            int color = set.getColor(0);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[xs.length - 1], area.bottom);
                fill.lineTo(xs[0], area.bottom);
                fill.close();
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor((color & 0x00FFFFFF) | 0x55000000);
                canvas.drawPath(fill, fillPaint);
            }
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setStyle(Paint.Style.STROKE);
            line.setColor(color);
            line.setStrokeWidth(dp(set.getLineWidth()));
            if (set.getDashSpaceLength() > 0) {
                line.setPathEffect(new DashPathEffect(
                        new float[]{dp(set.getDashLength()), dp(set.getDashSpaceLength())}, 0));
            }
            canvas.drawPath(path, line);

            Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
            float radius = dp(set.getCircleRadius());
            Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
            value.setTextAlign(Paint.Align.CENTER);
            value.setTextSize(dp(set.getValueTextSize()));
            value.setColor(set.getValueTextColor());
            value.setTypeface(set.getValueTypeface());
            for (int i = 0; i < xs.length; i++) {
                circle.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, circle);
                if (set.isDrawCircleHoleEnabled()) {
                    circle.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], radius / 2f, circle);
                }
                Entry e = values.get(i);
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e) : format(e.getY());
                canvas.drawText(text, xs[i], ys[i] - radius - dp(4f), value);
            }
        }
    }

    /**
     * labelCount values spread evenly from min to max, both included.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        // The values are spread evenly whether or not labels are forced. Without forcing,
        // MPAndroidChart picks a rounded interval instead.
        int count = Math.max(axis.getLabelCount(), 2);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + i * (max - min) / (count - 1);
        }
        return values;
    }

    /**
     * A label the formatter gives as null is left out.
     */
    private static void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y,
                                  Paint paint) {
        String text = axis.getValueFormatter() != null
                ? axis.getValueFormatter().getFormattedValue(value, axis) : format(value);
        if (text != null) {
            canvas.drawText(text, x, y, paint);
        }
    }

    private void setGridDash(Paint grid, AxisBase axis) {
        grid.setPathEffect(axis.getGridSpaceLength() > 0 ? new DashPathEffect(
                new float[]{dp(axis.getGridLineLength()), dp(axis.getGridSpaceLength())}, 0) : null);
    }

    /**
     * As a path, so a dash effect applies.
     */
    private static void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, Paint paint) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }
}
