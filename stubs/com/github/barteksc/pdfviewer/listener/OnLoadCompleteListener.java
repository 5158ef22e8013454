package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for the PDF view's load listener: loadComplete runs once the file is loaded, with its
 * page count.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
