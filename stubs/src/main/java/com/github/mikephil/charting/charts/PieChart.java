/*
 * Stand-in for MPAndroidChart's PieChart, written from the app's calls (ReportsPages): a plain
 * View that keeps its pie data and draws it plainly: the slices in their colours, the hole with
 * its centre text, each slice's value inside it, and the legend as one column at the side. Slices
 * cannot be turned, flung or highlighted.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private float[] extraOffsets = new float[4];
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When true, each slice shows its share of the slice total, in percent, instead of its value.
     */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /**
     * Space, in dp, kept free inside the left, top, right and bottom edges.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * In percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /**
     * The ring drawn around the hole, out to this percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /**
     * The angle, in degrees clockwise from three o'clock, at which the first slice starts.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * Whether each slice's label is drawn under its value.
     */
    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coefficient) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /**
     * Nothing is highlighted in this stand-in, so there is nothing to set or undo.
     */
    public void highlightValues(Highlight[] highs) {
    }

    /**
     * The chart is drawn at once.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getValues();
        RectF area = new RectF(getPaddingLeft() + dp(extraOffsets[0]),
                getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]),
                getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (getLegend().isEnabled() && !entries.isEmpty()) {
            float legendWidth = drawLegend(canvas, set, area);
            if (getLegend().getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                area.right -= legendWidth;
            } else {
                area.left += legendWidth;
            }
        }
        float radius = Math.min(area.width(), area.height()) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = data.getYValueSum();

        if (sum > 0) {
            Paint slice = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint gap = new Paint(Paint.ANTI_ALIAS_FLAG);
            gap.setStyle(Paint.Style.STROKE);
            gap.setColor(Color.WHITE);
            gap.setStrokeWidth(dp(set.getSliceSpace()));
            float angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getValue() / sum * 360f;
                slice.setColor(set.getColor(i));
                canvas.drawArc(circle, angle, sweep, true, slice);
                if (set.getSliceSpace() > 0) {
                    canvas.drawArc(circle, angle, sweep, true, gap);
                }
                angle += sweep;
            }
        }

        if (drawHole) {
            Paint hole = new Paint(Paint.ANTI_ALIAS_FLAG);
            hole.setColor(transparentCircleColor);
            hole.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, hole);
            hole.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, hole);
        }

        if (sum > 0) {
            Paint value = new Paint(Paint.ANTI_ALIAS_FLAG);
            value.setTextAlign(Paint.Align.CENTER);
            value.setTextSize(dp(set.getValueTextSize()));
            value.setColor(set.getValueTextColor());
            value.setTypeface(set.getValueTypeface());
            float textRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.7f;
            float angle = rotationAngle;
            for (PieEntry e : entries) {
                float sweep = e.getValue() / sum * 360f;
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + textRadius * (float) Math.cos(middle);
                float y = cy + textRadius * (float) Math.sin(middle);
                float shown = usePercentValues ? e.getValue() / sum * 100f : e.getValue();
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(shown, e) : format(shown);
                canvas.drawText(text, x, y, value);
                if (drawEntryLabels && e.getLabel() != null) {
                    canvas.drawText(e.getLabel(), x, y + value.getFontSpacing(), value);
                }
                angle += sweep;
            }
        }

        if (drawCenterText && centerText != null) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(dp(12f));
            paint.setColor(Color.BLACK);
            int width = (int) (radius * (drawHole ? holeRadius / 100f : 1f) * 1.8f);
            if (width > 0) {
                StaticLayout layout = new StaticLayout(centerText, paint, width,
                        Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * Draws a colour square and the label of each slice, one under the other, centred on the
     * area's height at its left or right edge, and returns the width taken. A label's line breaks
     * start new lines.
     */
    private float drawLegend(Canvas canvas, PieDataSet set, RectF area) {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextSize(dp(11f));
        text.setColor(Color.DKGRAY);
        text.setTypeface(getLegend().getTypeface());
        float square = dp(8f);
        float space = dp(4f);
        float lineHeight = text.getFontSpacing();
        List<PieEntry> entries = set.getValues();
        float textWidth = 0f;
        int lines = 0;
        for (PieEntry e : entries) {
            for (String line : labelLines(e)) {
                textWidth = Math.max(textWidth, text.measureText(line));
                lines++;
            }
        }
        float width = square + textWidth + 3 * space;
        float x = getLegend().getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? area.right - width + space : area.left + space;
        float y = area.centerY() - lines * lineHeight / 2f;
        Paint form = new Paint();
        for (int i = 0; i < entries.size(); i++) {
            form.setColor(set.getColor(i));
            canvas.drawRect(x, y + (lineHeight - square) / 2f, x + square,
                    y + (lineHeight + square) / 2f, form);
            for (String line : labelLines(entries.get(i))) {
                canvas.drawText(line, x + square + space, y + lineHeight - text.descent(), text);
                y += lineHeight;
            }
        }
        return width;
    }

    private static String[] labelLines(PieEntry e) {
        return e.getLabel() == null ? new String[]{""} : e.getLabel().split("\n");
    }
}
