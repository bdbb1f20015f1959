// Stand-in for the ads SDK, which no registry here serves: no ad ever loads or shows, and the
// listener is never called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Nothing loads here and the listener is never called; the SDK fetches an ad and reports to
     * its AdListener.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
