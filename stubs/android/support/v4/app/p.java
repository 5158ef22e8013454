package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, over the platform's own. Fragments go
 * into the activity's content view.
 */
public class p {
    private final FragmentTransaction transaction;

    p(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public p a() {
        return this;
    }

    public p b() {
        return this;
    }

    public p a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public p a(f fragment) {
        transaction.add(android.R.id.content, fragment);
        return this;
    }

    public p b(f fragment) {
        transaction.replace(android.R.id.content, fragment);
        return this;
    }

    public int d() {
        return transaction.commit();
    }
}
