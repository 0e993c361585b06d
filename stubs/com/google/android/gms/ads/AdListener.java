// Stand-in for the ads SDK: the listener of an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {

    /** An interstitial has loaded. */
    public void j() {
    }
}
