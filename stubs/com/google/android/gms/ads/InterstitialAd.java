/*
 * Stand-in for Google Mobile Ads (not served by the registries here). No ad network is reached:
 * nothing loads and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never finishes loading, so it is never shown. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; the real one turns true once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
