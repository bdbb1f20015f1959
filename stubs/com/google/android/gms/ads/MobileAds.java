// Stand-in for the ads SDK, which no registry here serves: there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores both arguments; the SDK initializes itself with the app ID.
     */
    public static void initialize(Context context, String appId) {
    }
}
