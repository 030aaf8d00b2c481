package com.tallelin.daringbird;

import java.util.Random;

/**
 * A pair of tubes: the top tube's lower edge sits at topTubeOffsetY, and the bottom tube starts one
 * gap below it. Colour 0 is green, 1 is red.
 */
public class Tube {
    private int tubeX, topTubeOffsetY;
    private int tubeColor;
    private Random random;

    public Tube(int tubeX, int topTubeOffsetY) {
        this.tubeX = tubeX;
        this.topTubeOffsetY = topTubeOffsetY;
        // Each tube has its own Random, and every recolour is drawn from it.
        random = new Random();
        setTubeColor();
    }

    public int getTubeX() {
        return this.tubeX;
    }

    public void setTubeX(int tubeX) {
        this.tubeX = tubeX;
    }

    public int getTopTubeOffsetY() {
        return this.topTubeOffsetY;
    }

    public void setTopTubeOffsetY(int topTubeOffsetY) {
        this.topTubeOffsetY = topTubeOffsetY;
    }

    public int getTopTubeY() {
        // The top tube sits its full height above the offset, so its lower edge lands on it:
        // offset 300 and height 400 give y = -100.
        return this.topTubeOffsetY - AppConstants.getBitmapBank().getTubeHeight();
    }

    /**
     * Reads the gap at each call, so a narrowed gap applies at once.
     */
    public int getBottomTubeY() {
        return this.topTubeOffsetY + AppConstants.gapBetweenTopAndBottomTubes;
    }

    public int getTubeColor() {
        return this.tubeColor;
    }

    public void setTubeColor() {
        // nextInt(2) gives 0 or 1 with even odds.
        this.tubeColor = random.nextInt(2);
    }
}
