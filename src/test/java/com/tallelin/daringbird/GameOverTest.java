/*
 * Checks that the game-over screen prints the score it is given and keeps the higher of that score
 * and the stored best across two screens built in one test, since the app's SharedPreferences
 * persist between them.
 */
package com.tallelin.daringbird;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

    /**
     * Builds the activity through create, start and resume, with the score in the "score" extra
     * that GameOver reads.
     */
    private GameOver gameOver(int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameOver.class).putExtra("score", score);
        return Robolectric.buildActivity(GameOver.class, intent).setup().get();
    }

    private static String text(GameOver screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheScoreAndKeepsTheBestAcrossGames() {
        GameOver first = gameOver(3);
        assertEquals("Score: 3", text(first, R.id.tvScore));
        assertEquals("Personal Best: 3", text(first, R.id.tvPersonalBest));

        // A lower score, 1 against the stored 3, leaves the best unchanged.
        GameOver second = gameOver(1);
        assertEquals("Score: 1", text(second, R.id.tvScore));
        assertEquals("Personal Best: 3", text(second, R.id.tvPersonalBest));
    }
}
