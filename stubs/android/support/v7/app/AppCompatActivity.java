package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Stand-in for the support library's AppCompatActivity: its action bar is the platform's own.
 */
public class AppCompatActivity extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}
