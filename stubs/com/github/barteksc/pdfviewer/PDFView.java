package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the PDF view: reads the asset and counts its pages with PDFBox. It draws no pages;
 * a renderer is not rebuilt, so moving to a page shows nothing new.
 */
public class PDFView extends View {
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Empty here, so the shown page never changes; the library's view scrolls to the page.
     */
    public void jumpTo(int page, boolean animate) {
    }

    public class Configurator {
        private final String assetName;
        private OnLoadCompleteListener onLoad;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Ignored here, as are the other settings except onLoad; the library applies each.
         */
        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator scrollHandle(Object handle) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /**
         * A file that can't be read leaves 0 pages and calls no listener.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName);
                 PDDocument document = Loader.loadPDF(new RandomAccessReadBuffer(in))) {
                pageCount = document.getNumberOfPages();
            } catch (IOException e) {
                Log.e("PDFView", "Cannot load " + assetName, e);
                return;
            }
            if (onLoad != null) {
                new Handler(Looper.getMainLooper()).post(() -> onLoad.loadComplete(pageCount));
            }
        }
    }
}
