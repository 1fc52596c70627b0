/*
 * Stand-in for the TextDrawable library's TextDrawable, written from the app's calls (BasicUtils'
 * getRoundTextDrawable(text, fontSize, colour, textColour), used by OrderListFragment and
 * PendingOrdersRecycler): a Drawable that fills its bounds with a circle of the given colour and
 * draws the text centred on it. Built by
 * TextDrawable.builder().beginConfig().textColor(c).fontSize(px).endConfig().buildRound(text, colour).
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TextDrawable extends Drawable {

    private final String text;
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color) {
        this.text = text;
        shapePaint.setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fontSize = builder.fontSize;
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawOval(r.left, r.top, r.right, r.bottom, shapePaint);
        if (text != null) {
            // Without a font size the text is half as high as the shape.
            textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(r.width(), r.height()) / 2f);
            float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Text colour (white unless set) and font size in pixels (from the bounds unless set), then
     * the shape. beginConfig and endConfig only mark the settings in the chain.
     */
    public static class Builder {

        private int textColor = Color.WHITE;
        private int fontSize = -1;

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        /**
         * A circle filling the bounds, in color, with text on it.
         */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
