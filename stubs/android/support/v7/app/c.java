package android.support.v7.app;

/**
 * Stand-in for the support library's compat activity: its delegate's action bar is the
 * platform's own.
 */
public class c extends android.support.v4.app.g {
    public d e() {
        return new d(this);
    }
}
