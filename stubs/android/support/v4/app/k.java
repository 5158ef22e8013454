package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, over the platform's own.
 */
public class k {
    private final FragmentManager manager;

    k(FragmentManager manager) {
        this.manager = manager;
    }

    public p a() {
        return new p(manager.beginTransaction());
    }

    public boolean b() {
        return manager.popBackStackImmediate();
    }

    public int c() {
        return manager.getBackStackEntryCount();
    }
}
