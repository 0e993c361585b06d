/*
 * Shows a fixed about screen, inflated from its layout, which the playlist screen's About menu
 * item opens; it keeps no state.
 */
package com.cybelia.music.mahrgan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the app's name and what it is.
 */
public class AboutApp extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
