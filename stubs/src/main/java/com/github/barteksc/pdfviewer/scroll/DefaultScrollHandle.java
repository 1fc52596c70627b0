/*
 * Stand-in for android-pdf-viewer's DefaultScrollHandle, written from the app's calls (LoginScreen
 * creates one for PDFView's scrollHandle). The stand-in PDFView does not scroll pages, so the
 * handle shows nothing.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
