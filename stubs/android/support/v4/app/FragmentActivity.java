package android.support.v4.app;

/**
 * Stand-in for the support library's FragmentActivity: the platform's own Activity.
 */
public class FragmentActivity extends android.app.Activity {
}
