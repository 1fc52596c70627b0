/*
 * Puts a badge in place of the span's plain text: getSize reserves the text width plus padding on
 * both sides, and draw fills a rounded rectangle of that width from the line's top to its bottom,
 * then draws the text inset by the padding. The shared Paint's colour is saved first and put back
 * at the end, so text after the span keeps its own colour.
 */
package com.priromex.nstore.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a badge: white text on a red rounded rectangle as high as the line, with a
 * little padding on each side.
 */
public class RoundedBackgroundSpanableText extends ReplacementSpan {

    private static final int BACKGROUND_COLOR = Color.parseColor("#D32F2F");
    private static final int TEXT_COLOR = Color.WHITE;

    private final float cornerRadius;
    private final float padding;

    public RoundedBackgroundSpanableText(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Both values are 4 dp turned into pixels, for example 8 px each at density 2.
        cornerRadius = 4 * density;
        padding = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line keeps the height of the surrounding text; 100 px of
        // text at density 2 takes 100 + 16 = 116 px.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end) + 2 * padding, bottom);
        paint.setColor(BACKGROUND_COLOR);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(TEXT_COLOR);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
