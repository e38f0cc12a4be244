/*
 * Contract for audio playback: file paths and sound resources, completion and prepare callbacks, a
 * play type from the three constants, and period and repeat settings reported through
 * PlayerListener.
 */
package app.step.player;

import android.media.MediaPlayer;

public interface MusicPlayer{

    int PLAY_TYPE_SINGLE = 0;
    int PLAY_TYPE_LIST = 1;
    int PLAY_TYPE_LOOP = 2;

    void playAudio(String path);

    void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener);

    void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener);

    void setLoopPlay();

    void playSound(int soundResId);

    int getPlayType();

    void setExtendListener(PlayerListener listener);

    void setPlayPeriodTime(int time);

    void setPlayTimes(int times);
    void stop();
}
