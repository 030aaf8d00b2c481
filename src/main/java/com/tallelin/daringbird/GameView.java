package com.tallelin.daringbird;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * GameView class is the main class which runs the game.
 */
public class GameView extends SurfaceView implements SurfaceHolder.Callback{

    Forest1Thread forest1Thread;
    public GameView(Context context) {
        super(context);
        initView();
    }

    /**
     * initView method is invoked in the constructor of GameView class
     */
    void initView(){
        SurfaceHolder holder = getHolder();
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
        forest1Thread = new Forest1Thread(holder);
        setFocusable(true);
    }

    /**
     * Callback method invoked when the surface is created.
     * @param surfaceHolder
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A thread that surfaceDestroyed has ended can't start again, so a new one takes its place.
        if(!forest1Thread.isRunning()){
            forest1Thread = new Forest1Thread(surfaceHolder);
            forest1Thread.start();
        }
        else{
            forest1Thread.start();
        }
    }

    /**
     * Callback method invoked when the surface is changed.
     * @param surfaceHolder
     * @param format
     * @param width
     * @param height
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    /**
     * Callback method invoked when the surface is destroyed.
     * @param surfaceHolder
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Clear the running flag first so the loop can exit, then wait for it. Drawing must stop
        // before the surface goes away.
        if(forest1Thread.isRunning()){
            forest1Thread.setIsRunning(false);
            AppConstants.stopThread(forest1Thread);
        }
    }

    /**
     * Method invoked when the screen gets touched.
     * Invokes playStart() or playWing() of SoundBank class based on GameState for Blue Bird.
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a press counts, so holding or moving a finger does not repeat the jump.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            if(AppConstants.getGameEngine().gameState == 0){
                AppConstants.getSoundBank().playStart();
                AppConstants.getGameEngine().gameState = 1;
            }
            else{
                AppConstants.getSoundBank().playWing();
            }
            // Every tap, including the one that starts the game, sets an upward velocity. It is
            // not added to the current velocity.
            AppConstants.getGameEngine().blueBird.setVelocity(AppConstants.VELOCITY_WHEN_JUMPED);
        }
        // Returning true consumes the event so later events of the gesture are delivered.
        return true;
    }
}
