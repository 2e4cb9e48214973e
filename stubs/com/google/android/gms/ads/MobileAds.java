/*
 * Stand-in for Google Mobile Ads (not served by the registries here). No ad network is reached:
 * nothing loads and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here; the real call starts the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
