/*
 * Builds the game screen: it records itself as the game context, keeps the screen on, and places a
 * full-size GameView under a banner ad at the top centre.
 */
package com.tallelin.daringbird;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GameActivity extends AppCompatActivity {
    SurfaceView gameView;
    private AdView mAdView;

    /**
     * Method that is called when the game starts! It acts as the main() do.
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stored before the GameView is built so that, on a collision, GameEngine can start
        // GameOver from this activity and then finish it.
        AppConstants.setGameActivityContext(this);
        mAdView = new AdView(GameActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(getResources().getString(R.string.banner_adunit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        RelativeLayout layout = new RelativeLayout(this);
        // Only the ad uses these params, which place it at the top, centred horizontally, at its
        // own size.
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        parms.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        parms.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.FILL_PARENT));
        gameView = new GameView(this);
        // Views added later draw on top, so adding the game view first leaves the ad visible over
        // it.
        layout.addView(gameView);
        layout.addView(mAdView,parms);
        setContentView(layout);
    }
}
