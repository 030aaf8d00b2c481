package com.tallelin.daringbird;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The game loop: about 30 frames a second, each drawn onto the surface while the thread runs. It
 * counts as running from the moment it is made, so that GameView can start it.
 */
public class Forest1Thread extends Thread {
    /**
     * 33 ms per frame: 1000 / 33 gives about 30 frames a second.
     */
    private static final long FRAME_TIME = 33;
    private final SurfaceHolder surfaceHolder;
    /**
     * Volatile, so a stop set from another thread is seen at the loop's next check.
     */
    private volatile boolean isRunning = true;

    public Forest1Thread(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public void run() {
        while (isRunning) {
            long startTime = System.currentTimeMillis();
            Canvas canvas = surfaceHolder.lockCanvas(null);
            // The canvas is null while the surface is not ready; the frame is then skipped.
            if (canvas != null) {
                synchronized (surfaceHolder) {
                    AppConstants.getGameEngine().updateAndDrawForest1Background(canvas);
                    AppConstants.getGameEngine().updateAndDrawBlueBird(canvas);
                    AppConstants.getGameEngine().updateAndDrawTubes(canvas);
                }
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
            // Sleeps only the rest of the frame: a 20 ms frame sleeps 13 ms, and a frame longer
            // than 33 ms starts the next at once.
            long sleepTime = FRAME_TIME - (System.currentTimeMillis() - startTime);
            if (sleepTime > 0) {
                try {
                    Thread.sleep(sleepTime);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }
}
