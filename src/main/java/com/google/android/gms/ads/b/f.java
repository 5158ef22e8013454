/*
 * Binds a native ad to a container view held weakly in c. Both public overloads cast their ad's
 * wrapped form to com.google.android.gms.a.a and pass it to the private a. That method registers
 * this holder in the static map under the view and then forwards the ad to b.
 */
package com.google.android.gms.ads.b;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.awz;
import com.google.android.gms.internal.ads.nq;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class f {
    /**
     * Maps container views to their view holders.
     */
    public static WeakHashMap<View, f> a = new WeakHashMap();

    private awz b;
    private WeakReference<View> c;

    private final void a(com.google.android.gms.a.a wrappedAd) {
        View viewContainerView = this.c != null ? this.c.get() : null;
        // A collected or never-set view stops here, before the map or b is touched.
        if (viewContainerView == null) {
            nq.e("NativeAdViewHolder.setNativeAd containerView doesn't exist, returning");
            return;
        }
        // Registers only when absent, so an existing holder for the same view is kept; weak keys
        // let the entry drop once the view is collected.
        if (!a.containsKey(viewContainerView)) {
            a.put(viewContainerView, this);
        }
        if (this.b != null) {
            try {
                this.b.a(wrappedAd);
            } catch (RemoteException e) {
                nq.b("Unable to call setNativeAd on delegate", e);
            }
        }
    }

    public final void a(c nativeAd) {
        a((com.google.android.gms.a.a) nativeAd.a());
    }

    public final void a(k nativeAd) {
        a((com.google.android.gms.a.a) nativeAd.k());
    }
}
