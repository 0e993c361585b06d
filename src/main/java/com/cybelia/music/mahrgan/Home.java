/*
 * Opens the playlist screen from its one button, sending no extras, and offers a static hook that
 * passes the request to show an interstitial back to the MainActivity given; Home itself holds no
 * reference to any activity, so the caller must pass a live one.
 */
package com.cybelia.music.mahrgan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher screen: its button opens the playlist, and it hears when a song starts playing.
 */
public class Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        findViewById(R.id.openPlaylist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, MainActivity.class));
            }
        });
    }

    // A song started playing in the playlist: a loaded interstitial is shown then.
    public static void notifyPlayerEvent(MainActivity activity) {
        activity.showInterstitial();
    }
}
