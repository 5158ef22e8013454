package android.support.v7.app;

/**
 * Stand-in for the support library's AppCompatActivity under its full name.
 */
public class AppCompatActivity extends c {
}
