/*
 * Keeps one SoundPool holding four raw clips, each stored under an integer key from 5 to 8, and
 * plays them by key at a shared volume. initInstance builds the static instance and getInstance
 * returns it, so getInstance returns null until initInstance has run. After release, the pool and
 * the key map are both null and every play call returns without sound.
 */
package com.draratia.app.core.stretch;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.draratia.app.R;

import java.util.HashMap;

public class TrainingSoundPool {

    public SoundPool soundPool;
    /**
     * Maps keys 5 to 8 to the sample ids that SoundPool.load returned in the constructor.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();

    public static TrainingSoundPool instance;

    public float volume = 1.0f;

    public TrainingSoundPool(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // At most four clips can sound at the same time.
            soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        } else {
            // Older API levels use the legacy constructor on the music stream; the last argument
            // is the sample-rate quality.
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 1);
        }

        soundIds.put(5, soundPool.load(context, R.raw.count_1, 1));
        soundIds.put(6, soundPool.load(context, R.raw.count_2, 1));
        soundIds.put(7, soundPool.load(context, R.raw.count_3, 1));
        soundIds.put(8, soundPool.load(context, R.raw.go, 1));
    }

    public static TrainingSoundPool getInstance() {
        return instance;
    }

    public static void initInstance(Context context) {
        instance = new TrainingSoundPool(context);
    }

    public void release() {

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            soundIds = null;
        }
    }

    public void setVolume(float volume) {

        this.volume = volume;
    }

    /**
     * Looks up the sample id for the key, so playSound(7) plays count_3. An unknown key, or a pool
     * that has been released, returns silently.
     */
    public void playSound(int viewId) {

        if (soundPool == null) {
            return;
        }

        if (soundIds == null) {
            return;
        }

        Integer soundId = soundIds.get(viewId);

        if (soundId == null) {
            return;
        }

        // Both channels use the stored volume, with priority 1, loop 0 so the clip plays once, and
        // rate 1 for normal speed.
        soundPool.play(soundId, volume, volume, 1, 0, 1);
    }

    public void playCount1() {

        playSound(5);
    }

    public void playCount2() {

        playSound(6);
    }

    public void playCount3() {

        playSound(7);
    }

    public void playGo() {

        playSound(8);
    }
}
