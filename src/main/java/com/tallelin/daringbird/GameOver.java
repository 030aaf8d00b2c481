package com.tallelin.daringbird;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the score that GameEngine passes in the "score" extra and the personal best, which is
 * kept in the app's SharedPreferences and raised when the score beats it.
 */
public class GameOver extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_over);

        mAdView = findViewById(R.id.adViewGameOver);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A missing extra counts as a score of 0.
        int score = getIntent().getIntExtra("score", 0);
        // The file and key names must stay as they are, or a stored best is no longer found.
        SharedPreferences pref = getSharedPreferences("DaringBird", MODE_PRIVATE);
        int personalBest = pref.getInt("personalBest", 0);
        // Strictly greater, so a tie leaves the stored best untouched.
        if (score > personalBest) {
            personalBest = score;
            pref.edit().putInt("personalBest", personalBest).apply();
        }
        ((TextView) findViewById(R.id.tvScore)).setText("Score: " + score);
        ((TextView) findViewById(R.id.tvPersonalBest)).setText("Personal Best: " + personalBest);
    }
}
