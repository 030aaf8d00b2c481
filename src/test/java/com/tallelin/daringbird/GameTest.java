/*
 * Plays a whole game in Robolectric and then tests its parts one at a time: bird physics, tube
 * movement and wrapping, scoring, levels, touch handling and the surface thread's lifecycle.
 * Frames run through Forest1Thread's own loop on the test thread, fed by a proxy holder, so each
 * frame calls the engine's background, bird and tube steps in the game's order. Most tests begin
 * with newGame, which rebuilds the static state in AppConstants and GameEngine that every part of
 * the game reads.
 */
package com.tallelin.daringbird;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    // The host's legacy graphics draw no bitmap that reaches past a target's edge, so frames draw on no target.
    private final Canvas canvas = new Canvas();

    /** Plays the host's part: a holder that gives a canvas and ends the loop after count frames. */
    private void drawFrames(int count) {
        // One-element arrays let the lambda both count frames and reach the thread that is created
        // after it.
        Forest1Thread[] thread = new Forest1Thread[1];
        int[] frames = {0};
        // Every other method returns null, which is enough because run calls only these two and
        // otherwise uses the holder only as the lock of its synchronized block.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        return canvas;
                    }
                    // The stop flag is cleared after the count-th post, so the while test ends the
                    // loop after exactly count frames, each followed by up to 33 ms of sleep.
                    if (method.getName().equals("unlockCanvasAndPost") && ++frames[0] == count) {
                        thread[0].setIsRunning(false);
                    }
                    return null;
                });
        thread[0] = new Forest1Thread(holder);
        // Calling run rather than start keeps the frames on the test thread, so the assertions
        // that follow see their effects without waiting.
        thread[0].run();
    }

    private static void touch(GameView view, int action) {
        // A single event at (10, 10) with down and event times of 0; only the action differs
        // between calls.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    /** Puts the scoring tube just past the bird, with the bird in its gap, and runs a frame's tube step. */
    private void passTube(GameEngine engine) {
        Tube tube = engine.tubes.get(engine.scoringTube);
        // The tube's right edge ends one pixel left of the bird's left edge; the bird's x is
        // recomputed the way BlueBird's constructor sets it, because nothing else changes it.
        tube.setTubeX(AppConstants.SCREEN_WIDTH / 2 - AppConstants.getBitmapBank().getBlueBirdWidth() / 2
                - AppConstants.getBitmapBank().getTubeWidth() - 1);
        // The top tube ends 10 pixels above the bird's top, so the bird is in the gap whenever the
        // gap is taller than the bird plus 10.
        tube.setTopTubeOffsetY(GameEngine.blueBird.getY() - 10);
        engine.updateAndDrawTubes(canvas);
    }

    private static GameEngine newGame() {
        AppConstants.initialization(RuntimeEnvironment.getApplication());
        // Later tests skip the press and set directly the playing state that a press gives in the
        // first test.
        GameEngine.gameState = 1;
        return AppConstants.getGameEngine();
    }

    @Test
    public void playTapJumpScoreAndHitEndTheGameWithTheScore() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.button).performClick();
        GameActivity game = Robolectric.buildActivity(GameActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        GameEngine engine = AppConstants.getGameEngine();
        BlueBird bird = GameEngine.blueBird;
        Tube first = engine.tubes.get(0);

        // Before any press, two frames advance the bird's animation from 0 to 2 while the first
        // tube stays at x 320, the default screen's width.
        drawFrames(2);
        assertEquals(2, bird.getCurrentFrame());
        assertEquals(320, first.getTubeX());

        // A press starts play, sets the bird's velocity to the jump value and plays the swoosh
        // sound.
        touch((GameView) game.gameView, MotionEvent.ACTION_DOWN);
        assertEquals(1, GameEngine.gameState);
        assertEquals(AppConstants.VELOCITY_WHEN_JUMPED, bird.getVelocity());
        assertTrue(shadowOf(AppConstants.getSoundBank().soundPool).wasResourcePlayed(R.raw.swoosh));
        int y = bird.getY();
        drawFrames(3);
        // Three frames in play move the tube left by three tubeVelocity steps, and the jump has
        // lifted the bird to a smaller y.
        assertEquals(320 - 3 * AppConstants.tubeVelocity, first.getTubeX());
        assertTrue(bird.getY() < y);

        // Passing the scoring tube raises the score from 0 to 1 and plays the point sound.
        passTube(engine);
        assertEquals(1, engine.score);
        assertTrue(shadowOf(AppConstants.getSoundBank().soundPool).wasResourcePlayed(R.raw.point));

        // After scoring, scoringTube names the next tube, which is placed at the bird's x with its
        // top tube reaching 100 pixels below the bird's top, so that the two overlap.
        Tube next = engine.tubes.get(engine.scoringTube);
        next.setTubeX(bird.getX());
        next.setTopTubeOffsetY(bird.getY() + 100);
        drawFrames(1);
        // One frame with the overlap ends the game: state 2, the hit sound, GameOver started with
        // score 1, and the game activity finishing.
        assertEquals(2, GameEngine.gameState);
        assertTrue(shadowOf(AppConstants.getSoundBank().soundPool).wasResourcePlayed(R.raw.hit));
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(GameOver.class.getName(), over.getComponent().getClassName());
        assertEquals(1, over.getIntExtra("score", -1));
        assertTrue(game.isFinishing());
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void levelsSpeedTheTubesUpAndTheGapNarrowsEveryTenPoints() {
        // The qualifiers give a 1080 by 1920 screen at the default density, so 1920 is the screen
        // height used in the gap formula below.
        GameEngine engine = newGame();
        assertEquals(20, AppConstants.tubeVelocity);
        // Scoring from 10 gives level 2 and speed 21. Scoring from 19 keeps level 2, and only the
        // next pass, from 20, gives level 3 and speed 22.
        engine.score = 10;
        passTube(engine);
        assertEquals(2, engine.level);
        assertEquals(21, AppConstants.tubeVelocity);
        engine.score = 19;
        passTube(engine);
        assertEquals(2, engine.level);
        passTube(engine);
        assertEquals(3, engine.level);
        assertEquals(22, AppConstants.tubeVelocity);

        // Reaching each multiple of ten from 10 to 50 must leave a gap of 1920 / (3 + n / 4) for
        // the n-th one, truncated: 590, 548, 512, 480, 451.
        for (int step = 1; step <= 5; step++) {
            engine.score = 10 * step - 1;
            passTube(engine);
            assertEquals((int) (1920 / (3 + step / 4.0)), AppConstants.gapBetweenTopAndBottomTubes);
        }
    }

    @Test
    public void aTubeOffTheLeftEdgeComesBackOnTheRightAtARandomHeightAndColour() {
        GameEngine engine = newGame();
        // Setting scoringTube to 1 means tube 0, which this test repositions, is not the tube the
        // engine scores against.
        engine.scoringTube = 1;
        Tube tube = engine.tubes.get(0);
        // Placed one pixel more than the tube's full width to the left, so the whole tube is off
        // screen.
        int offLeft = -AppConstants.getBitmapBank().getTubeWidth() - 1;
        Set<Integer> colours = new HashSet<>();
        // Forty draws of a uniform two-way colour miss one colour with a chance of about 2 in
        // 10^12, so the final set check does not fail in practice.
        for (int i = 0; i < 40; i++) {
            tube.setTubeX(offLeft);
            engine.updateAndDrawTubes(canvas);
            // The wrapped tube lands two tube spacings to the right and then moves one
            // tubeVelocity step within the same call.
            assertEquals(offLeft + 2 * AppConstants.distanceBetweenTubes - AppConstants.tubeVelocity, tube.getTubeX());
            assertTrue(tube.getTopTubeOffsetY() >= AppConstants.minTubeOffsetY
                    && tube.getTopTubeOffsetY() <= AppConstants.maxTubeOffsetY);
            colours.add(tube.getTubeColor());
        }
        assertEquals(Set.of(0, 1), colours);
    }

    @Test
    public void gravityPullsTheBirdDownToTheFloorAndAJumpLiftsItOff() {
        GameEngine engine = newGame();
        BlueBird bird = GameEngine.blueBird;
        bird.setY(100);
        // Starting from rest, one step gives y of 100 + gravity, which shows that gravity is added
        // to the velocity before the bird moves.
        engine.updateAndDrawBlueBird(canvas);
        assertEquals(100 + AppConstants.gravity, bird.getY());

        // 470 is the default screen height, so this puts the bird's bottom edge at the screen's
        // bottom; a downward velocity there must leave y unchanged.
        int floor = 470 - AppConstants.getBitmapBank().getBlueBirdHeight();
        bird.setY(floor);
        bird.setVelocity(5);
        engine.updateAndDrawBlueBird(canvas);
        assertEquals(floor, bird.getY());

        // The floor does not stop a jump velocity, and the step uses the same order: velocity plus
        // gravity, then the move.
        bird.setVelocity(AppConstants.VELOCITY_WHEN_JUMPED);
        engine.updateAndDrawBlueBird(canvas);
        assertEquals(floor + AppConstants.VELOCITY_WHEN_JUMPED + AppConstants.gravity, bird.getY());
    }

    @Test
    public void onlyAPressStartsTheGame() {
        newGame();
        // newGame sets the playing state, so this test first puts it back to the waiting state 0.
        GameEngine.gameState = 0;
        GameView view = new GameView(RuntimeEnvironment.getApplication());
        // Neither a move nor a release may start play or give the bird any velocity.
        touch(view, MotionEvent.ACTION_MOVE);
        touch(view, MotionEvent.ACTION_UP);
        assertEquals(0, GameEngine.gameState);
        assertEquals(0, GameEngine.blueBird.getVelocity());
    }

    @Test
    public void theGameThreadRestartsWhenTheSurfaceComesBack() {
        newGame();
        GameView view = new GameView(RuntimeEnvironment.getApplication());
        SurfaceHolder holder = view.getHolder();
        // After the surface is created, destroyed and created again, a new thread must be running;
        // because isAlive is checked right after surfaceDestroyed, the test expects that call to
        // return only once the thread has ended.
        view.surfaceCreated(holder);
        view.surfaceDestroyed(holder);
        view.surfaceCreated(holder);
        assertTrue(view.forest1Thread.isAlive());
        view.surfaceDestroyed(holder);
        assertFalse(view.forest1Thread.isAlive());
    }
}
