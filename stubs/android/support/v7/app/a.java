package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, over the platform's own.
 */
public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void a(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void b() {
        bar.hide();
    }
}
