/*
 * Stand-in for android-pdf-viewer's OnPageChangeListener, written from the app's calls
 * (LoginScreen implements it; it does not pass it to PDFView, so the stand-in never calls it).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {

    void onPageChanged(int page, int pageCount);
}
