package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentActivity: the platform's own Activity, handing on to
 * its fragment manager.
 */
public class FragmentActivity extends android.app.Activity {
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
