/*
 * Checks that the manifest's launcher is the menu and that its two buttons read Play and More. It
 * also checks that Play opens the game screen and resets the shared game state, while More opens
 * the app list.
 */
package com.tallelin.daringbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherOpensTheMenuWhosePlayAndMoreOpenTheirScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.tallelin.daringbird");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Button play = menu.findViewById(R.id.button);
        Button more = menu.findViewById(R.id.button2);
        assertTrue(play.isShown() && more.isShown());
        assertEquals("Play", play.getText().toString());
        assertEquals("More", more.getText().toString());

        // Left over from an earlier game: Play starts the next one afresh.
        AppConstants.gapBetweenTopAndBottomTubes = 1;
        // Keeping the old engine lets assertNotSame show that Play built a new engine rather than
        // reusing this one.
        GameEngine earlier = AppConstants.getGameEngine();
        play.performClick();
        assertEquals(GameActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // Robolectric's default screen is 320 by 470, so the reset gap is 470 / 3, which integer
        // division makes 156 in place of the 1 set above; state 0 is the waiting state before the
        // first press.
        assertEquals(320, AppConstants.SCREEN_WIDTH);
        assertEquals(470 / 3, AppConstants.gapBetweenTopAndBottomTubes);
        assertNotSame(earlier, AppConstants.getGameEngine());
        assertEquals(0, GameEngine.gameState);

        more.performClick();
        assertEquals(MoreApps.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
