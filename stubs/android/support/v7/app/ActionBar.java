package android.support.v7.app;

/**
 * Stand-in for the support library's action bar, over the platform's own.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    public void hide() {
        bar.hide();
    }
}
