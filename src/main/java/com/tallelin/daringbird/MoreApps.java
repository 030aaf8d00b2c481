/*
 * Shows a banner ad above a vertical, divided list of other apps, where each row has a name, a
 * short description and an icon. The three arrays are parallel: index i of each describes the same
 * app, and MyAdapter binds row i from element i of every array. The adapter also handles taps,
 * looking up a store page from the row's displayed name. So each name here must match a case in
 * MyAdapter's switch exactly, or the row opens no matching page.
 */
package com.tallelin.daringbird;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MoreApps extends AppCompatActivity {

    /**
     * Kept as fields, though they are only used inside onCreate after the layout is set.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the ad view and the list only exist once
        // this layout is inflated; otherwise both lookups would return null.
        setContentView(R.layout.activity_more_apps);

        // Setup the Banner Ad
        mAdView = findViewById(R.id.adViewMoreApps);
        // A default request with no targeting options; loading starts right away, and the banner
        // fills in whenever the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Defining the textviews to be used in a single row of RecyclerView
        String[] appName = {"Retro Snake", "Super Santa Run", "Spin The Bottle", "Balloon Shooter", "Weather Update",
                "Computer Terms Dictionary", "Math Games", "Space Shooter", "Bird Hunt", "Currency Converter",
                "Vocabulary Booster", "Compass", "Call Cupid", "GRE Wordlists", "8 Puzzle", "Roll The Dice", "Ping Pong Lite"};

        // Defining the second textviews to be used in a single row of RecyclerView
        String[] appDescription = {"Play Retro Snake and become nostalgic", "Most addictive infinite runner game!",
                "Simple yet realistic Spin the Bottle app for Android!", "Most fun, challenging and exciting game ever!",
                "A fast, simple, reliable and intuitive weather app.", "Be confident quickly in Computer Terms",
                "Your ultimate brain trainer app.", "A simple exciting space shooting game.", "The simplest challenging game you've ever played and you'll love it!",
                "A fast, reliable and accurate Currency Converter.", "The ultimate guide to boost vocabulary.", "A Compass application for all Android devices.",
                "Call Cupid will tell you the future of your love life.", "Your ultimate guide to improve vocabulary.", "A classic 8-Puzzle game for all Android devices.",
                "A virtual dice roll game.", "A simple classic Ping Pong/Bouncing Ball game"};

        // Defining the images to be used in a single row of RecyclerView
        int[] images = {R.drawable.retro_snake, R.drawable.super_santa_run, R.drawable.spin_the_bottle, R.drawable.balloon_shooter,
                R.drawable.weather_update, R.drawable.ctd, R.drawable.math_games, R.drawable.space_shooter, R.drawable.bird_hunt,
                R.drawable.currency_converter, R.drawable.vocabulary_booster, R.drawable.compass, R.drawable.call_cupid, R.drawable.gre_wordlists,
                R.drawable.eight_puzzle, R.drawable.roll_the_dice, R.drawable.ping_pong_lite};

        // Using findViewById() to determine RecyclerView in xml
        mRecyclerView = findViewById(R.id.my_recycler_view);
        // The list's own size does not depend on its items, so adding or changing rows need not
        // trigger a full relayout of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        // One row per line, scrolling vertically; the divider below uses the same VERTICAL
        // orientation so lines fall between rows.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL)); // Adding divider line to RecyclerView

        // Initializing the Adapter
        mAdapter = new MyAdapter(this, appName, appDescription, images);
        // The row count comes from appName's length (17), so appDescription and images must hold
        // at least as many entries, or binding a row past their end throws
        // ArrayIndexOutOfBoundsException.
        mRecyclerView.setAdapter(mAdapter);

    }
}
