package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request; it carries nothing, as no ad server is asked.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
