package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment: the platform's own Fragment, whose callbacks hand
 * on to the short names the app overrides.
 */
public class f extends android.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final g k() {
        return (g) getActivity();
    }

    public final Context j() {
        return getContext();
    }

    public final Resources l() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public final void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onPause() {
        o();
    }

    public void o() {
        super.onPause();
    }

    @Override
    public void onResume() {
        p();
    }

    public void p() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        q();
    }

    public void q() {
        super.onDestroy();
    }
}
