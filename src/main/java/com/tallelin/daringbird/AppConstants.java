/*
 * Holds the game's shared static state: the screen size, the tuning values derived from it, and
 * the single SoundBank, BitmapBank and GameEngine. initialization builds these in a fixed order.
 * The game reads and changes the values through static fields during play, and stopThread blocks
 * until a thread ends.
 */
package com.tallelin.daringbird;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * AppConstants class specifies all the game-related constants
 */
public class AppConstants {
    static int SCREEN_WIDTH, SCREEN_HEIGHT;
    /**
     * setGameConstants sets all of these from the screen size; during play GameEngine raises
     * tubeVelocity and lowers gapBetweenTopAndBottomTubes as the score climbs.
     */
    static int gapBetweenTopAndBottomTubes, tubeVelocity, gravity, distanceBetweenTubes, numberOfTubes, maxTubeOffsetY, minTubeOffsetY;
    static int VELOCITY_WHEN_JUMPED;
    static int TEXT_SIZE;
    static Context gameActivityContext;
    static BitmapBank bitmapBank;
    static GameEngine gameEngine;
    static SoundBank soundBank;

    /**
     * The order matters. BitmapBank scales the background by SCREEN_HEIGHT, so the screen size
     * must be read first. The GameEngine constructor reads the tuning values and the bitmap bank,
     * so it is built last.
     */
    public static void initialization(Context context) {
        soundBank = new SoundBank(context);
        setScreenSize(context);
        bitmapBank = new BitmapBank(context.getResources());
        setGameConstants();
        gameEngine = new GameEngine();
    }

    /**
     * Example for a 1080x1920 screen: gap 640, tube speed floor(20.95) = 20, jump velocity -42,
     * gravity ceil(3.2) = 4, tube offsets 320..960, tube spacing 810, text size 108.
     */
    public static void setGameConstants() {
        numberOfTubes = 2;
        gapBetweenTopAndBottomTubes = (int) (SCREEN_HEIGHT / 3.0);
        tubeVelocity = (int) Math.floor(0.0194 * SCREEN_WIDTH);
        VELOCITY_WHEN_JUMPED = -(int) Math.floor(0.067 * gapBetweenTopAndBottomTubes);
        gravity = (int) Math.ceil(0.005 * gapBetweenTopAndBottomTubes);
        minTubeOffsetY = (int) (gapBetweenTopAndBottomTubes / 2.0);
        maxTubeOffsetY = SCREEN_HEIGHT - minTubeOffsetY - gapBetweenTopAndBottomTubes;
        distanceBetweenTubes = SCREEN_WIDTH * 3 / 4;
        TEXT_SIZE = (int) Math.ceil(0.1672 * gapBetweenTopAndBottomTubes);
    }

    public static void setGameActivityContext(Context context) {
        gameActivityContext = context;
    }

    public static Context getGameActivityContext() {
        return gameActivityContext;
    }

    private static void setScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        AppConstants.SCREEN_WIDTH = displayMetrics.widthPixels;
        AppConstants.SCREEN_HEIGHT = displayMetrics.heightPixels;
    }

    public static SoundBank getSoundBank() {
        return soundBank;
    }

    public static BitmapBank getBitmapBank() {
        return bitmapBank;
    }

    public static GameEngine getGameEngine() {
        return gameEngine;
    }

    public static void stopThread(Thread thread) {
        boolean retry = true;
        // join is retried after each interruption, so this returns only once the thread has ended.
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }
}
