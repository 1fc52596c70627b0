package com.priromex.nstore.utility;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field between min and max (both included): typed text is accepted only when the
 * text it would leave is a number in that range, otherwise it is dropped.
 */
public class InputFilterMinMax implements InputFilter {

    private double min, max;

    public InputFilterMinMax(double min, double max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String newValue = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            double input = Double.parseDouble(newValue);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
            // Not a number, for example an empty field.
        }
        // Replaces the typed text with nothing; a deletion has nothing to replace, so it always
        // goes through.
        return "";
    }
}
