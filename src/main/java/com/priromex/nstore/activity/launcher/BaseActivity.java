package com.priromex.nstore.activity.launcher;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.priromex.nstore.utility.Logger;

/**
 * Base for screens that share a logger, a progress dialog and hiding the keyboard.
 */
public class BaseActivity extends AppCompatActivity {

    protected Logger mLog = new Logger();

    private ProgressDialog pDialog;

    /**
     * Shows the message in an indeterminate progress dialog; when the dialog is already on screen
     * only its message changes.
     */
    protected void showProgressDialog(String message) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.setMessage(message);
        } else {
            pDialog = ProgressDialog.show(this, "", message, true);
        }
    }

    protected void hideProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
