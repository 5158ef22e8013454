package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request under its second short name, with its builder.
 */
public class c_2 extends AdRequest {
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
