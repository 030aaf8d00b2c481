/*
 * Preloads five short game sounds into one SoundPool and plays each on demand. The constructor
 * starts loading every sound and keeps the IDs that load returns. Each play method then uses its
 * ID at full volume on both channels, with no looping and at normal speed. A sound is skipped only
 * when its ID is zero.
 */
package com.tallelin.daringbird;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundBank {

    SoundPool soundPool;
    int startId, pointId, hitId, wingId, dieId;

    public SoundBank(Context context) {
        // Up to five streams can play at once on the music stream; the final argument is the
        // sample-rate quality setting.
        soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        // load works asynchronously and returns an ID at once, so a play call made before loading
        // finishes may not make a sound.
        startId = soundPool.load(context, R.raw.swoosh, 1);
        pointId = soundPool.load(context, R.raw.point, 1);
        hitId = soundPool.load(context, R.raw.hit, 1);
        wingId = soundPool.load(context, R.raw.wing, 1);
        dieId = soundPool.load(context, R.raw.die, 1);
    }

    public void playStart() {
        // A zero ID is never passed to play.
        if (startId != 0) {
            // Arguments: left and right volume 1, priority 0, loop 0 (play once), rate 1 (normal
            // speed).
            soundPool.play(startId, 1, 1, 0, 0, 1);
        }
    }

    public void playPoint() {
        if (pointId != 0) {
            soundPool.play(pointId, 1, 1, 0, 0, 1);
        }
    }

    public void playHit() {
        if (hitId != 0) {
            soundPool.play(hitId, 1, 1, 0, 0, 1);
        }
    }

    public void playWing() {
        if (wingId != 0) {
            soundPool.play(wingId, 1, 1, 0, 0, 1);
        }
    }

    public void playDie() {
        if (dieId != 0) {
            soundPool.play(dieId, 1, 1, 0, 0, 1);
        }
    }
}
