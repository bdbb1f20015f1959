// Stand-in for the ads SDK, which no registry here serves: no ad ever loads, so this is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
