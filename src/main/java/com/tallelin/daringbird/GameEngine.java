/*
 * Runs play one frame at a time: three update-and-draw methods move and paint the background, the
 * tubes and the bird onto a canvas supplied by the caller. The static gameState drives all three.
 * At 0 the game waits for a tap and shows the start prompt; at 1 everything moves, scores and is
 * checked for collisions. A hit sets 2, passes the score to GameOver and finishes the activity.
 * The tubes are recycled in a loop, and the score raises the speed and narrows the gap through
 * AppConstants' static fields.
 */
package com.tallelin.daringbird;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public class GameEngine {
    Random random;
    static Forest1Background forest1Background;
    static BlueBird blueBird;
    ArrayList<Tube> tubes;
    /**
     * Static, so GameView's touch handler and every GameEngine share one value; the constructor
     * resets it to 0.
     */
    static int gameState;
    Paint scorePaint;
    int score = 0;
    int level = 1;
    int tapToStartX, tapToStartY;
    /**
     * Index of the next tube to pass the bird. Only that tube is tested for collision and scoring,
     * and the index wraps from numberOfTubes - 1 back to 0.
     */
    int scoringTube = 0;
    boolean tubeVelocityFlag = false;
    /**
     * Pixels trimmed from the bird's edges so that a near miss does not count as a hit.
     */
    final int collisionThreshold = 3;

    public void updateAndDrawTubes(Canvas canvas) {
        if (gameState == 1) {
            // The levels follow the gap's steps of 10: level 2 covers 10..19 and level 3 starts
            // at 20.
            if (score >= 10 && score < 20) {
                level = 2;
            } else if (score >= 20) {
                level = 3;
            }
            // Each level adds 1 px a frame to the screen-scaled speed. The flag makes each change
            // happen once: it is set on entering level 2 and cleared on entering level 3.
            if (level == 2 && tubeVelocityFlag == false) {
                AppConstants.tubeVelocity += 1;
                tubeVelocityFlag = true;
            } else if (level == 3 && tubeVelocityFlag == true) {
                AppConstants.tubeVelocity += 1;
                tubeVelocityFlag = false;
            }
            //collision detection for the blue bird and tubes
            if ((tubes.get(scoringTube).getTubeX() < blueBird.getX() + AppConstants.getBitmapBank().getBlueBirdWidth() - collisionThreshold)
                    && (tubes.get(scoringTube).getTopTubeOffsetY() > blueBird.getY() + collisionThreshold
                    || tubes.get(scoringTube).getBottomTubeY() < blueBird.getY()
                    + AppConstants.getBitmapBank().getBlueBirdHeight() - collisionThreshold)) {
                // A hit needs the tube's left edge to be left of the bird's right edge, less
                // collisionThreshold. The bird's top must also be above the top tube's offset, or
                // its bottom below the bottom tube's Y, each less the threshold. State 2 stops all
                // further movement in the update methods.
                gameState = 2;
                AppConstants.getSoundBank().playHit();
                Context context = AppConstants.getGameActivityContext();
                // The score reaches GameOver as the "score" extra; the context is cast to Activity
                // so this screen can be finished.
                Intent i = new Intent(context, GameOver.class);
                i.putExtra("score", score);
                context.startActivity(i);
                ((Activity) context).finish();
            }
            //scoring
            else if (tubes.get(scoringTube).getTubeX() < AppConstants.SCREEN_WIDTH / 2
                    - AppConstants.getBitmapBank().getBlueBirdWidth() / 2 - AppConstants.getBitmapBank().getTubeWidth()) {
                // The tube counts as passed once its right edge is left of SCREEN_WIDTH/2 minus
                // half the bird's width. With width 1080, bird 100 and tube 150, a point scores
                // when the tube's X drops below 540 - 50 - 150 = 340.
                AppConstants.getSoundBank().playPoint();
                score++;
                scoringTube += 1;
                if (scoringTube > AppConstants.numberOfTubes - 1) {
                    scoringTube = 0;
                }
                // The gap shrinks in steps of 10 points, using the new score. At score 10 a
                // 1920-pixel screen gets 1920/3.25 = 590 instead of 640, falling to 1920/4.25 =
                // 451 from score 50 on.
                if (score >= 10 && score < 20) {
                    AppConstants.gapBetweenTopAndBottomTubes = (int) (AppConstants.SCREEN_HEIGHT / 3.25);
                } else if (score >= 20 && score < 30) {
                    AppConstants.gapBetweenTopAndBottomTubes = (int) (AppConstants.SCREEN_HEIGHT / 3.5);
                } else if (score >= 30 && score < 40) {
                    AppConstants.gapBetweenTopAndBottomTubes = (int) (AppConstants.SCREEN_HEIGHT / 3.75);
                } else if (score >= 40 && score < 50) {
                    AppConstants.gapBetweenTopAndBottomTubes = (int) (AppConstants.SCREEN_HEIGHT / 4.0);
                } else if (score >= 50) {
                    AppConstants.gapBetweenTopAndBottomTubes = (int) (AppConstants.SCREEN_HEIGHT / 4.25);
                }
            }
            // Each tube is recycled if needed before it moves, then moved and drawn in the same
            // pass.
            for (int i = 0; i < AppConstants.numberOfTubes; i++) {
                if (tubes.get(i).getTubeX() < -AppConstants.getBitmapBank().getTubeWidth()) {
                    //if a tube is out of the screen, it will be reused (positioned in the row again)
                    tubes.get(i).setTubeX(tubes.get(i).getTubeX() + AppConstants.numberOfTubes * AppConstants.distanceBetweenTubes);
                    // A recycled tube jumps numberOfTubes spacings ahead, for example 2 x 810 =
                    // 1620 pixels, which keeps the gaps between tubes unchanged. Because nextInt
                    // excludes its bound, the new offset is uniform over
                    // minTubeOffsetY..maxTubeOffsetY inclusive, 320..960 on a 1920-pixel screen.
                    int topTubeOffsetY = AppConstants.minTubeOffsetY + random.nextInt(AppConstants.maxTubeOffsetY -
                            AppConstants.minTubeOffsetY + 1);
                    tubes.get(i).setTopTubeOffsetY(topTubeOffsetY);
                    tubes.get(i).setTubeColor();
                }
                //to move the tubes across the row from right to left!
                tubes.get(i).setTubeX(tubes.get(i).getTubeX() - AppConstants.tubeVelocity);
                // Colour 0 draws the green pair and any other value the red pair; setTubeColor is
                // called only when a tube is recycled.
                if (tubes.get(i).getTubeColor() == 0) {
                    canvas.drawBitmap(AppConstants.getBitmapBank().getGreenTubeTop(), tubes.get(i).getTubeX(), tubes.get(i).getTopTubeY(), null);
                    canvas.drawBitmap(AppConstants.getBitmapBank().getGreenTubeBottom(), tubes.get(i).getTubeX(), tubes.get(i).getBottomTubeY(), null);
                } else {
                    canvas.drawBitmap(AppConstants.getBitmapBank().getRedTubeTop(), tubes.get(i).getTubeX(), tubes.get(i).getTopTubeY(), null);
                    canvas.drawBitmap(AppConstants.getBitmapBank().getRedTubeBottom(), tubes.get(i).getTubeX(), tubes.get(i).getBottomTubeY(), null);
                }
            }
            // The score is drawn at the left edge, with its baseline 10 pixels above the bottom of
            // the screen.
            canvas.drawText("Pt: " + score, 0, AppConstants.SCREEN_HEIGHT - 10, scorePaint);
        }
    }

    public GameEngine() {
        gameState = 0;
        random = new Random();
        forest1Background = new Forest1Background();
        blueBird = new BlueBird();
        tubes = new ArrayList<>();

        for (int i = 0; i < AppConstants.numberOfTubes; i++) {
            // Tubes start just off the right edge, spaced distanceBetweenTubes apart: with width
            // 1080 and spacing 810 they begin at X 1080 and 1890.
            int tubeX = AppConstants.SCREEN_WIDTH + i * AppConstants.distanceBetweenTubes;
            int topTubeOffsetY = AppConstants.minTubeOffsetY + random.nextInt(AppConstants.maxTubeOffsetY -
                    AppConstants.minTubeOffsetY + 1);
            Tube tube = new Tube(tubeX, topTubeOffsetY);
            tubes.add(tube);
        }
        scorePaint = new Paint();
        scorePaint.setColor(Color.RED);
        scorePaint.setTextSize(AppConstants.TEXT_SIZE);
        scorePaint.setTextAlign(Paint.Align.LEFT);
        tapToStartX = AppConstants.SCREEN_WIDTH / 2 - AppConstants.getBitmapBank().getTapToStartWidth() / 2;
        // The prompt is centred horizontally and placed directly under the bird's starting
        // position.
        tapToStartY = blueBird.getY() + AppConstants.getBitmapBank().getBlueBirdHeight();
    }

    /**
     * To calculate the next Y-offset of the blue bird, if the blue bird of within the screen range.
     * Finally, it will draw the blue bird on the Y-scale.
     * @param canvas
     */
    public void updateAndDrawBlueBird(Canvas canvas){
        if (gameState == 1) {
            // Physics runs while the bird is above the floor or still rising, so at the bottom it
            // rests until a tap sets a negative velocity. Gravity is added before the move. After
            // a jump of -42 with gravity 4, the bird rises for 10 frames by 38, 34, ..., 2 pixels.
            if (blueBird.getY() < AppConstants.SCREEN_HEIGHT - AppConstants.getBitmapBank().getBlueBirdHeight()
                    || blueBird.getVelocity() < 0) {
                blueBird.setVelocity(blueBird.getVelocity() + AppConstants.gravity);
                blueBird.setY(blueBird.getY() + blueBird.getVelocity());

            }
        }
        // The animation advances every frame in every state, wrapping back to 0 after
        // BlueBird.maxFrame.
        int currentFrame = blueBird.getCurrentFrame();
        canvas.drawBitmap(AppConstants.getBitmapBank().getBlueBird(currentFrame), blueBird.getX(),
                blueBird.getY(), null);
        currentFrame++;
        if (currentFrame > BlueBird.maxFrame) {
            currentFrame = 0;
        }
        blueBird.setCurrentFrame(currentFrame);
        // The prompt is drawn after the bird so that it sits on top.
        if (gameState == 0) {
            canvas.drawBitmap(AppConstants.getBitmapBank().getTapToStart(), tapToStartX, tapToStartY, null);
        }
    }

    /**
     * To update the R-to-L scrolling background.
     * Drawing 2 backgrounds at once as second background will come after first is gone!
     *
     * @param canvas
     */
    public void updateAndDrawForest1Background(Canvas canvas) {
        // Only play moves the background; in the other states it is redrawn where it stopped.
        if (gameState == 1) {
            forest1Background.setX(forest1Background.getX() - forest1Background.getVelocity());
        }
        // Once the image has moved a full width off the left edge, X returns to 0, close to where
        // the second copy below was drawn in the previous frame.
        if (forest1Background.getX() < -AppConstants.getBitmapBank().getForest1BackgroundWidth()) {
            forest1Background.setX(0);
        }
        canvas.drawBitmap(AppConstants.getBitmapBank().getForest1Background(), forest1Background.getX(), forest1Background.getY(), null);
        // A second copy follows at X plus the width once the first image's right edge is inside
        // the screen: for a 2400-wide background on a 1080 screen, once X is below -1320.
        if (forest1Background.getX() < -(AppConstants.getBitmapBank().getForest1BackgroundWidth() - AppConstants.SCREEN_WIDTH)) {
            canvas.drawBitmap(AppConstants.getBitmapBank().getForest1Background(), forest1Background.getX()
                    + AppConstants.getBitmapBank().getForest1BackgroundWidth(), forest1Background.getY(), null);
        }
    }
}
