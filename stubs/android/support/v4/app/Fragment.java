package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment under its full name.
 */
public class Fragment extends f {
}
