package com.tallelin.daringbird;

/**
 * Position, velocity and animation frame of the bird. It starts centred on the screen, at rest, on
 * frame 0.
 */
public class BlueBird {
    // Eight animation frames in BitmapBank, 0 to 7.
    static final int maxFrame = 7;
    /**
     * Only Y has a setter; X stays where the constructor centred it.
     */
    private int blueBirdX, blueBirdY;
    private int currentFrame = 0;
    private int velocity = 0;

    public BlueBird() {
        // Half the bird's size off the centre: a 320-wide screen and a 40-wide bird give x = 140.
        blueBirdX = AppConstants.SCREEN_WIDTH / 2 - AppConstants.getBitmapBank().getBlueBirdWidth() / 2;
        blueBirdY = AppConstants.SCREEN_HEIGHT / 2 - AppConstants.getBitmapBank().getBlueBirdHeight() / 2;
    }

    public int getX() {
        return this.blueBirdX;
    }

    public int getY() {
        return this.blueBirdY;
    }

    public void setY(int blueBirdY) {
        this.blueBirdY = blueBirdY;
    }

    public int getVelocity() {
        return this.velocity;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public int getCurrentFrame() {
        return this.currentFrame;
    }

    public void setCurrentFrame(int currentFrame) {
        this.currentFrame = currentFrame;
    }
}
