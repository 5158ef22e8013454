package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request under its short name, with its builder.
 */
public class c extends AdRequest {
    public static class a {
        public c a() {
            return new c();
        }
    }
}
