package android.support.v4.app;

/**
 * Stand-in for the support library's activity with fragments: hands on to the platform's
 * fragment manager.
 */
public class g extends FragmentActivity {
    public k d() {
        return new k(getFragmentManager());
    }
}
