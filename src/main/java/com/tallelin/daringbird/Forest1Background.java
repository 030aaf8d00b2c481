/*
 * Holds the scrolling background's position and its fixed speed of one pixel a frame, which
 * GameEngine subtracts from X during play.
 */
package com.tallelin.daringbird;

public class Forest1Background {
    private int forest1BackgroundX = 0, forest1BackgroundY = 0;
    private int forest1BackgroundVelocity = 1;

    public int getX() {
        return this.forest1BackgroundX;
    }

    public int getY() {
        return this.forest1BackgroundY;
    }

    public void setX(int forest1BackgroundX) {
        this.forest1BackgroundX = forest1BackgroundX;
    }

    public void setY(int forest1BackgroundY) {
        this.forest1BackgroundY = forest1BackgroundY;
    }

    public int getVelocity() {
        return this.forest1BackgroundVelocity;
    }
}
