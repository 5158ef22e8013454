package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad view delegate.
 */
public interface awz {
    void a(com.google.android.gms.a.a wrappedAd) throws RemoteException;
}
