package android.support.v4.app;

/**
 * Stand-in for the support library's fragment transaction, over the platform's own. Fragments go
 * into the activity's content view. a() and b() stand for two calls whose meaning the app's code
 * does not show; they do nothing.
 */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public FragmentTransaction a() {
        return this;
    }

    public FragmentTransaction b() {
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public FragmentTransaction add(Fragment fragment) {
        transaction.add(android.R.id.content, fragment);
        return this;
    }

    public FragmentTransaction replace(Fragment fragment) {
        transaction.replace(android.R.id.content, fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }
}
