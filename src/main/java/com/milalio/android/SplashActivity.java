/*
 * Shows the splash layout, then creates a SplashTimer with this activity and starts it; the
 * timer's own code decides what follows.
 */
package com.milalio.android;

import android.os.Bundle;

import app.main.SplashTimer;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final SplashTimer timer = new SplashTimer(this);
        timer.start();

    }
}
