/*
 * Stand-in for android-pdf-viewer's OnLoadCompleteListener, written from the app's calls
 * (LoginScreen implements it and passes itself to PDFView's onLoad).
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {

    /**
     * Called once the document has been read, with its number of pages.
     */
    void loadComplete(int nbPages);
}
