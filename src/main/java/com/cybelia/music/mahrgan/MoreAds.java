/*
 * Shows one banner that starts loading as soon as the screen is created, with a request that
 * carries no options. Nothing else happens on this screen.
 */
package com.cybelia.music.mahrgan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * A screen that shows a banner ad.
 */
public class MoreAds extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_ads);
        AdView adView = findViewById(R.id.adView);
        // The view comes from the layout set just above, so loading must follow setContentView.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
