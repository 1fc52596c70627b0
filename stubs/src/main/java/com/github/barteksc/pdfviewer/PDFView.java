/*
 * Stand-in for android-pdf-viewer's PDFView, written from the app's calls (LoginScreen shows the
 * terms PDF from its assets): a plain View that renders no pages. fromAsset(name).….load() reads
 * the asset for real, counts its pages and tells the load listener, if one was given.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    /**
     * A page object's type entry; "/Type /Pages" (the page tree) does not match.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /**
     * Collects how the asset is to be shown; load() reads it.
     */
    public class Configurator {

        private final String assetName;
        private OnLoadCompleteListener onLoadCompleteListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Not kept: no pages are rendered.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        /**
         * Not kept: no pages are scrolled.
         */
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /**
         * Not kept: no pages are laid out.
         */
        public Configurator spacing(int spacing) {
            return this;
        }

        /**
         * Reads the asset and calls the load listener with its page count, the number of page
         * objects written plainly in the file (a file that keeps them in compressed object streams
         * counts 0). An asset that cannot be read is logged and the listener is not called.
         */
        public void load() {
            String content;
            try {
                InputStream in = getContext().getAssets().open(assetName);
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    content = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                Log.e(TAG, "cannot read asset " + assetName, e);
                return;
            }
            int pages = 0;
            Matcher matcher = PAGE.matcher(content);
            while (matcher.find()) {
                pages++;
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
        }
    }
}
