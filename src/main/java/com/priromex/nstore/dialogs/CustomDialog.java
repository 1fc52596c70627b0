/*
 * Builds and shows three kinds of dialog for an activity: a message with two buttons, a message
 * with one button, and a product picture. Each static show method creates a new Dialog and stores
 * it in the shared static field. It then fills the layout inside runOnUiThread and calls show().
 * The instance methods setCancelable, dismiss and isShowing all act on that same static field, so
 * they affect whichever dialog was created last, on whatever instance they are called.
 */
package com.priromex.nstore.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.Logger;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CustomDialog {

    private static final Logger mLog = new Logger();
    /**
     * Shared by every show method and every instance. Each new show call replaces the reference,
     * so earlier dialogs can no longer be reached through this class.
     */
    static Dialog localDialog;

    /**
     * Shows a title, an HTML message and two buttons. The secondary button only dismisses. The
     * primary button runs the caller's listener and does not dismiss by itself, so that listener
     * must close the dialog when needed.
     */
    public static void showSimpleDialog(final Context context, final String strTitle, final String strMessage,
                                        final String strPosBut, final String strNegBut, final View.OnClickListener paramOnClickListener) {
        localDialog = new Dialog(context, R.style.AlertDialogCustom);
        // The cast throws ClassCastException unless the context is an AppCompatActivity; a
        // finishing activity gets no dialog at all.
        AppCompatActivity activity = (AppCompatActivity) context;
        if (!activity.isFinishing()) {
            // Called on the UI thread, runOnUiThread runs this block at once, so the layout and
            // listeners are in place before show() below.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    localDialog.setContentView(R.layout.dialog_action);
                    final TextView localTextView1 = (TextView) localDialog.findViewById(R.id.title_text);
                    TextView localTextView2 = (TextView) localDialog.findViewById(R.id.notification_text);
                    Button localButton1 = (Button) localDialog.findViewById(R.id.primary_action);
                    Button localButton2 = (Button) localDialog.findViewById(R.id.secondary_action);
                    // TextUtils.isEmpty is true for both null and "", so either one hides the
                    // title view instead of leaving a blank line.
                    if(!TextUtils.isEmpty(strTitle))
                    localTextView1.setText(strTitle);
                    else
                        localTextView1.setVisibility(View.GONE);

                    // The message is parsed as HTML, so tags such as <b> or <br> are rendered
                    // rather than shown as text.
                    localTextView2.setText(Html.fromHtml(strMessage));

                    localButton1.setText(strPosBut);
                    localButton2.setText(strNegBut);
                    localButton2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View paramAnonymousView) {
                            localDialog.dismiss();
                        }
                    });
                    localButton1.setOnClickListener(paramOnClickListener);
                    // Once the dialog is visible, asks the input method to show the soft keyboard
                    // implicitly for the title view.
                    localDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(localTextView1, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
            });
            localDialog.show();
        }
    }

    /**
     * Same flow as showSimpleDialog with a one-button layout. There is no built-in dismiss button,
     * so besides the back key, which setCancelable governs, the listener given here is the only
     * way to close it.
     */
    public static void showSimpleDialogWithSingleAction(final Context context, final String strTitle, final String strMessage,
                                                        final String strPosBut, final View.OnClickListener paramOnClickListener) {
        localDialog = new Dialog(context, R.style.AlertDialogCustom);
        AppCompatActivity activity = (AppCompatActivity) context;
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    localDialog.setContentView(R.layout.dialog_action_single);
                    final TextView localTextView1 = (TextView) localDialog.findViewById(R.id.title_text);
                    TextView localTextView2 = (TextView) localDialog.findViewById(R.id.notification_text);
                    Button localButton1 = (Button) localDialog.findViewById(R.id.primary_action);
                    if(!TextUtils.isEmpty(strTitle))
                        localTextView1.setText(strTitle);
                    else
                        localTextView1.setVisibility(View.GONE);

                    localTextView2.setText(Html.fromHtml(strMessage));

                    localButton1.setText(strPosBut);
                    localButton1.setOnClickListener(paramOnClickListener);
                    localDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(localTextView1, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
            });
            localDialog.show();
        }
    }

    /**
     * Shows a product image over a transparent window; a tap on the content frame dismisses it.
     */
    public static void showSimpleProductPictureDialog(final Context context, final String imgUrl) {
        localDialog = new Dialog(context, R.style.AlertDialogCustom);
        AppCompatActivity activity = (AppCompatActivity) context;
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    localDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    localDialog.setContentView(R.layout.dialog_product_picture);
                    LinearLayout parent_dialog = localDialog.findViewById(R.id.content_frame);
                    ImageView pdtPic = localDialog.findViewById(R.id.pdt_pic);
                    parent_dialog.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View paramAnonymousView) {
                            localDialog.dismiss();
                        }
                    });
                    // Source order: an empty url gives the app icon, a copy already on the device
                    // is preferred, and otherwise the image is fetched from the server.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        String localImagePath = BasicUtils.getProductImageLocalUrl(imgUrl);
                        boolean isExists = BasicUtils.isProductExistsInDevice(localImagePath);
                        if (isExists) {
                            // The path from BasicUtils is treated as relative to the external
                            // storage root and joined to it with a single "/".
                            Picasso.with(context).load(new File(Environment.getExternalStorageDirectory().getPath() + "/" +
                                    localImagePath)).into(pdtPic);

                        } else {
                            // No separator is added, so a value "a/b.jpg" becomes GET_BASE_URL
                            // followed directly by "a/b.jpg".
                            String imageUrl = appConstant.GET_BASE_URL + imgUrl;
                            Log.i("Image Url : ", imageUrl);
                            // The icon shows while loading and stays if the download fails.
                            Picasso.with(context).load(imageUrl).placeholder(R.drawable.nstore_icon)
                                    .error(R.drawable.nstore_icon).into(pdtPic);
                        }
                    } else {
                        Picasso.with(context).load(R.drawable.nstore_icon).into(pdtPic);
                    }
                }
            });
            localDialog.show();
        }
    }

    /**
     * Does nothing until a show method has run. After that it sets whether the back key can cancel
     * the latest dialog.
     */
    public void setCancelable(boolean paramBoolean) {
        if (localDialog != null) {
            localDialog.setCancelable(paramBoolean);
        }
    }

    /**
     * Guarded by isShowing, so it does nothing before any dialog exists or after the dialog has
     * closed.
     */
    public void dismiss() {
        if (localDialog != null && isShowing()) {
            localDialog.dismiss();
        }
    }


    /**
     * False when no dialog has been created yet.
     */
    public boolean isShowing() {
        return localDialog != null && localDialog.isShowing();
    }


}
