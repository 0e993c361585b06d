// Stand-in for the ads SDK's interstitial: it loads at once, on the main looper, without an ad
// network, and shows a placeholder dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The ad counts as loaded once the main looper runs, and the listener then hears of it. */
    public void loadAd(AdRequest request) {
        // The ad unit ID is ignored here; the SDK instead throws when it is unset, and loads over
        // the network asynchronously.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.j();
        });
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad as a placeholder dialog and uses it up. */
    public void i() {
        loaded = false;
        AdView placeholder = new AdView(context, null);
        placeholder.loadAd(new AdRequest.Builder().build());
        Dialog dialog = new Dialog(context);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
