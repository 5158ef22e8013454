package com.github.barteksc.pdfviewer.b;

/**
 * Stand-in for the PDF view's load listener: a() runs once the file is loaded.
 */
public interface c {
    void a();
}
