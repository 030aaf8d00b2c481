/*
 * Decodes every game image from the app resources once and hands them out through getters that the
 * drawing code calls each frame. Only the background is scaled, to the screen height, so the tube
 * and bird sizes are those of the decoded resources.
 */
package com.tallelin.daringbird;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapBank {
    /**
     * getTubeWidth and getTubeHeight read the green top tube, so every tube size the game uses
     * comes from that one image.
     */
    Bitmap forest1Background, greenTubeTop, greenTubeBottom, redTubeTop, redTubeBottom, tapToStart;
    /**
     * Holds eight animation frames, indexed 0..7; the bird's width and height are taken from frame
     * 0.
     */
    Bitmap[] blueBird;

    /**
     * BitmapBank Creator - Used to load and scale down Bitmaps
     *
     * @param resources of the application
     */
    public BitmapBank(Resources resources) {
        this.forest1Background = BitmapFactory.decodeResource(resources, R.drawable.forest1_background);
        // scaleImage reads the width and height of forest1Background itself, so the unscaled image
        // must already be stored in the field before this call.
        this.forest1Background = scaleImage(this.forest1Background);
        this.blueBird = new Bitmap[8];
        this.blueBird[0] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_1);
        this.blueBird[1] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_2);
        this.blueBird[2] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_3);
        this.blueBird[3] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_4);
        this.blueBird[4] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_5);
        this.blueBird[5] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_6);
        this.blueBird[6] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_7);
        this.blueBird[7] = BitmapFactory.decodeResource(resources, R.drawable.bluebird_frame_8);
        this.greenTubeTop = BitmapFactory.decodeResource(resources, R.drawable.green_tube_top);
        this.greenTubeBottom = BitmapFactory.decodeResource(resources, R.drawable.green_tube_bottom);
        this.redTubeTop = BitmapFactory.decodeResource(resources, R.drawable.red_tube_top);
        this.redTubeBottom = BitmapFactory.decodeResource(resources, R.drawable.red_tube_bottom);
        this.tapToStart = BitmapFactory.decodeResource(resources, R.drawable.tap_to_start);

    }

    public Bitmap getGreenTubeTop() {
        return this.greenTubeTop;
    }

    public Bitmap getGreenTubeBottom() {
        return this.greenTubeBottom;
    }

    public Bitmap getRedTubeTop() {
        return this.redTubeTop;
    }

    public Bitmap getRedTubeBottom() {
        return this.redTubeBottom;
    }

    public int getTubeWidth() {

        return this.greenTubeTop.getWidth();
    }

    public int getTubeHeight() {
        return this.greenTubeTop.getHeight();
    }

    /**
     * birdFrame indexes the array directly, so any value outside 0..7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public Bitmap getBlueBird(int birdFrame) {
        return this.blueBird[birdFrame];
    }

    public int getBlueBirdWidth() {
        return this.blueBird[0].getWidth();
    }

    public int getBlueBirdHeight() {
        return this.blueBird[0].getHeight();
    }

    public Bitmap getForest1Background() {
        return this.forest1Background;
    }

    public int getForest1BackgroundWidth() {
        return this.forest1Background.getWidth();
    }

    public int getForest1BackgroundHeight() {
        return this.forest1Background.getHeight();
    }

    public Bitmap getTapToStart() {
        return this.tapToStart;
    }

    public int getTapToStartWidth() {
        return this.tapToStart.getWidth();
    }

    /**
     * The new width keeps the background's aspect ratio at the screen height, and that ratio is
     * taken from forest1Background, not from realImage. For example, a 1000x800 background on a
     * 1920-pixel-high screen becomes 2400x1920. Passing false turns off filtering while scaling.
     */
    public Bitmap scaleImage(Bitmap realImage) {
        int newHeight = AppConstants.SCREEN_HEIGHT;
        int newWidth = (int) (getForest1BackgroundWidth() / (float) getForest1BackgroundHeight() * AppConstants.SCREEN_HEIGHT);
        return Bitmap.createScaledBitmap(realImage, newWidth, newHeight, false);
    }

}
