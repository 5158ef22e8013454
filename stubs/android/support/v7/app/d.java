package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's compat delegate: gives the activity's action bar.
 */
public class d {
    private final Activity activity;

    d(Activity activity) {
        this.activity = activity;
    }

    public a a() {
        return new a(activity.getActionBar());
    }
}
