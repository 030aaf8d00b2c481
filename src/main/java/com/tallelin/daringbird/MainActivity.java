package com.tallelin.daringbird;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: the menu with Play, More and a banner ad. It stays below the screens it opens, so
 * Back from GameOver or MoreApps returns here.
 */
public class MainActivity extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner loads once, when the menu is created.
        mAdView = findViewById(R.id.adViewMainActivity);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every game begins with fresh constants and a new GameEngine.
                AppConstants.initialization(MainActivity.this);
                // Started only after initialization, so the game opens on the new engine and
                // constants.
                startActivity(new Intent(MainActivity.this, GameActivity.class));
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // More needs no game state, so nothing is reset here.
                startActivity(new Intent(MainActivity.this, MoreApps.class));
            }
        });
    }
}
