package com.priromex.nstore.utility;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Shows a short message at the bottom of the screen that holds the given view.
 */
public class SnackBar {

    public static void show(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }
}
