/*
 * A video view that plays clips with ExoPlayer and short sounds with an Android MediaPlayer. A
 * repeating timer adds up played time and reports progress to a PlayerListener. A mode is chosen
 * before playing: setPlayTimes plays the clip a set number of times (type 0), setPlayPeriodTime
 * loops it for a number of seconds (TYPE_PERIOD), and setLoopPlay loops it endlessly (type 2).
 * Each mode setter builds the media source from videoPath, so setVideoPath comes first, and start
 * only plays once a source exists. ExoPlayer state callbacks start the timer when playback is
 * ready and count finished passes in type 0.
 */
package com.draratia.app.core.stretch;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

import com.audio.player.util.MediaPlayerHelper;
import app.step.player.MusicPlayer;
import app.step.player.PlayerListener;
import app.step.player.Playback;

public class SuperExoPlayerView extends PlayerView implements MusicPlayer, Playback, Player.EventListener {

    public static final int TYPE_PERIOD = 1;

    /**
     * Stored mute choice, applied to each new MediaPlayer that playAudio or playSound creates.
     */
    public boolean silenced;
    /**
     * Target number of passes in type 0. playedCount counts finished passes and goes back to 0
     * when it reaches this target.
     */
    public int playTimes;
    /**
     * Period length in seconds for TYPE_PERIOD, compared with playedTime divided by 1000.
     */
    public int periodTime;
    public int playedCount;
    /**
     * Clip length in milliseconds from ExoPlayer, recorded in types 0 and 2.
     */
    public long duration;
    /**
     * 0 means a set number of passes, TYPE_PERIOD a timed loop, and 2 an endless loop.
     */
    public int playType = 0;

    public SimpleExoPlayer exoPlayer;
    public DataSource.Factory dataSourceFactory;
    public MediaSource mediaSource;
    public PlayerListener extendListener;
    /**
     * Time counted by the timer, which adds tickInterval on each tick. It is cleared by the mode
     * setters.
     */
    public long playedTime;

    public int index;

    /**
     * Passed to ICMTimer as both the delay and the interval. playedTime grows by this amount per
     * tick, so 200 ticks of 5 add up to 1000, one counted second.
     */
    public long tickInterval = 5L;


    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
    }

    public void prepare() {
        // Only builds the source from the last path that setVideoPath accepted. Nothing plays
        // until start hands the source to ExoPlayer.
        mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoPath));
    }

    public ICMTimer timer;

    private void startProgressTimer() {
        // Stopping first keeps just one schedule running, because both the ready callback and
        // resume call this method.
        timer.stop();
        timer.start(tickInterval, tickInterval, new ICMTimerListener() {
            @Override
            public void onComplete(long tick) {
                addPlayedTime(SuperExoPlayerView.this, getTickInterval(SuperExoPlayerView.this));
                if (getExtendListener(SuperExoPlayerView.this) != null) {
                    getExtendListener(SuperExoPlayerView.this).onDurationChanged(getPlayedTime(SuperExoPlayerView.this));
                    // With a step of 5, playedTime lands on exact multiples of 1000, so
                    // onCountChanged fires once per second. For example, at 7000 it reports 7. A
                    // step that does not divide 1000 would miss those multiples.
                    if (peekPlayType(SuperExoPlayerView.this) == TYPE_PERIOD
                            && getPlayedTime(SuperExoPlayerView.this) % 1000 == 0) {
                        int pastTime = (int) (getPlayedTime(SuperExoPlayerView.this) / 1000);
                        getExtendListener(SuperExoPlayerView.this).onCountChanged(pastTime, getPeriodTime(SuperExoPlayerView.this));

                        // pastTime and periodTime are both in seconds, so a period of 30 pauses
                        // when pastTime reaches 30.
                        if (pastTime == getPeriodTime(SuperExoPlayerView.this)) {
                            SuperExoPlayerView.this.pause();
                        }
                    }
                }
            }
        });
    }

    /**
     * Changes the volume of the current MediaPlayer only; the ExoPlayer video volume is left
     * alone. The flag is stored so that later sounds follow it.
     */
    public void setSilence(boolean silence) {
        if (silence) {
            muteVolume();
        } else {
            restoreVolume();
        }
        silenced = silence;
    }

    public boolean isSilence() {
        return silenced;
    }

    /**
     * These static accessors let the anonymous timer listener read and update this view's fields.
     */
    public static long getTickInterval(SuperExoPlayerView view) {
        return view.tickInterval;
    }

    public static long addPlayedTime(SuperExoPlayerView view, long value) {
        return view.playedTime += value;
    }

    public static int peekPlayType(SuperExoPlayerView view) {
        return view.playType;
    }

    public static int getPeriodTime(SuperExoPlayerView view) {
        return view.periodTime;
    }

    public static PlayerListener getExtendListener(SuperExoPlayerView view) {
        return view.extendListener;
    }

    public static long getPlayedTime(SuperExoPlayerView view) {
        return view.playedTime;
    }

    private void onStarted() {
    }

    private void onPaused() {
    }

    public MediaPlayer mediaPlayer;
    public ImageView previewImage;

    public Context context;

    public SuperExoPlayerView(Context context) {
        this(context, null);
    }

    public SuperExoPlayerView(Context context, AttributeSet attrs) {
        // Builds the player right away, so exoPlayer and timer exist from construction until
        // release. The white surface background covers the video area until the first ready state
        // makes it transparent.
        super(context, attrs);
        this.context = context;
        initPlayer(context);
        getVideoSurfaceView().setBackgroundColor(Color.WHITE);
    }

    private void initPlayer(Context context) {
        requestFocus();
        timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class);


        // 建立一个DefaultTrackSelector并实例化一个SimpleExoPlayer对象
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector);

        // 设置播放器的准备的监听器
        exoPlayer.addListener(this);
        setPlayer(exoPlayer);

        /**数据源工厂**/
        dataSourceFactory = new DefaultDataSourceFactory(this.context, Util.getUserAgent(this.context, "body-building"));
    }

    /**
     * Resets the counters and turns off repeat, so ExoPlayer reaches STATE_ENDED after every pass.
     * That lets onPlayerStateChanged count passes and restart the clip.
     */
    @Override
    public void setPlayTimes(int times) {
        playType = 0;
        playTimes = times;
        playedTime = 0;
        playedCount = 0;
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        prepare();
    }

    @Override
    public void playAudio(String path) {

        // A sound that is already playing wins: the new request is dropped rather than cutting it
        // off.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) return;

        // An earlier player that has finished or paused is released before it is replaced.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = MediaPlayerHelper.newPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }

        // Volume is set before start. restoreVolume only acts on a player that is playing, so an
        // unmuted sound keeps its default volume here.
        if (silenced) {
            muteVolume();
        } else {
            restoreVolume();
        }

        // On completion the player releases itself and clears the field, so the next call builds a
        // fresh one.
        mediaPlayer.setOnCompletionListener((f) -> {
            f.stop();
            f.release();
            mediaPlayer = null;
        });
        mediaPlayer.setOnPreparedListener((f) -> {
            f.start();
        });

        mediaPlayer.start();
    }

    @Override
    public void playSound(int soundResId) {

        if (mediaPlayer != null && mediaPlayer.isPlaying()) return;

        MediaPlayer player = MediaPlayerHelper.createPlayer(getContext(), soundResId);

        // If the helper returns null, the current player is left as it is.
        if (player == null) return;

        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = player;

        if (silenced) {
            muteVolume();
        } else {
            restoreVolume();
        }

        mediaPlayer.setOnCompletionListener((f) -> {
            f.stop();
            f.release();
            mediaPlayer = null;
        });
        mediaPlayer.setOnPreparedListener((f) -> {
            f.start();
        });

        mediaPlayer.start();
    }

    @Override
    public int getPlayType() {
        return playType;
    }

    @Override
    public void setVideoPath(String videoPath) {
        // A null or empty path is ignored, and the previous videoPath is kept.
        if (TextUtils.isEmpty(videoPath)) return;
        this.videoPath = videoPath;
    }

    public String sourcePath;

    public String videoPath;

    public void setCoverImage(String path, ImageView imageView) {
    }

    public void muteVolume() {
        try {
            if (mediaPlayer != null) mediaPlayer.setVolume(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restoreVolume() {
        // Acts only on a playing player, setting both channels to the current STREAM_SYSTEM volume
        // index read from AudioManager.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                mediaPlayer.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM), audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // On detach, stops the timer and the sound player. ExoPlayer itself is freed only by
        // release.
        super.onDetachedFromWindow();
        if (timer != null) timer.stop();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public boolean isPlaying() {
        return isRunning();
    }

    @Override
    public boolean isRunning() {
        // playing holds the state requested through start, resume and pause, not ExoPlayer's own
        // playback state.
        return playing;
    }

    public boolean playing;

    @Override
    public void pause() {
        // Stopping the timer freezes playedTime, so resume goes on counting from the same value.
        timer.stop();
        try {
            if (mediaPlayer != null) mediaPlayer.pause();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        exoPlayer.setPlayWhenReady(false);
        playing = false;
        onPaused();
    }

    @Override
    public void release() {
        // Must be the last call. exoPlayer is null afterwards, and many other methods use it.
        stop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        exoPlayer.removeListener(this);
        exoPlayer.release();
        exoPlayer = null;
    }

    @Override
    public void resume() {
        // Only types 0 and TYPE_PERIOD count time; the endless loop never starts the timer here.
        if (playType == TYPE_PERIOD || (playType == 0)) {
            startProgressTimer();
        }
        exoPlayer.setPlayWhenReady(true);
        try {
            if (mediaPlayer != null) mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        playing = true;
    }

    @Override
    public void setExtendListener(PlayerListener listener) {
        extendListener = listener;
    }

    @Override
    public void start() {
        // Does nothing until one of the mode setters has built a source.
        if (mediaSource == null) {
            return;
        }
        if (previewImage != null) previewImage.setVisibility(GONE);
        exoPlayer.setPlayWhenReady(true);
        // Preparing the source again plays the clip from the beginning. Type 0 relies on this to
        // play its next pass.
        exoPlayer.prepare(mediaSource);

        // Applies the stored mute choice again to the current sound player.
        setSilence(silenced);

        playing = true;
    }

    @Override
    public void setPlayPeriodTime(int time) {
        playType = TYPE_PERIOD;
        periodTime = time;
        playedTime = 0;
        // REPEAT_MODE_ALL loops the clip without reaching STATE_ENDED, so the timer check in
        // startProgressTimer is what ends a period.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        prepare();
    }

    public void initPreview(int index, ImageView imageView) {
        // Stores the index and the preview image that start later hides.
        this.index = index;
        setPreviewImage(imageView);
        onStarted();
    }

    public void setPreviewImage(ImageView imageView) {
        previewImage = imageView;
    }

    @Override
    public void setLoopPlay() {
        // Repeats the single clip forever. Type 2 records the duration but starts no timer.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        playType = 2;
        prepare();
    }

    @Override
    public void stop() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // stop(true) also drops the media source from ExoPlayer, so playing again needs start,
        // which prepares the held mediaSource once more.
        exoPlayer.stop(true);
        timer.stop();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        Log.i("nevermore", "playWhenReady: " + playWhenReady + ",playbackState: " + playbackState);
        // When play is requested and the player is ready, this reveals the video and reports the
        // clip length. In types 0 and TYPE_PERIOD it also starts counting if playing is set.
        if (playWhenReady && (playbackState == Player.STATE_READY)) {
            getVideoSurfaceView().setBackgroundColor(Color.TRANSPARENT);
            long loopTime = exoPlayer.getDuration();
            Log.i("nevermore", "onPlayerStateChanged: " + loopTime);
            if (extendListener != null) {
                // duration is updated in types 2 and 0; type 0 reads it below when it computes
                // playedTime.
                if (playType == 2 || playType == 0) {
                    duration = loopTime;
                }
                extendListener.onTimeChanged(loopTime);
            }
            switch (playType) {
                case TYPE_PERIOD:
                    if (playing) {
                        startProgressTimer();
                    }
                    break;
                case 2:

                    break;
                case 0:
                    if (playing) {
                        startProgressTimer();
                    }
                    break;
                default:
                    break;
            }
        }
        // In type 0 each pass ends in STATE_ENDED, because repeat is off. Example with playTimes 3
        // and a 4000 ms clip: after the first pass playedCount is 1, playedTime becomes 4000 and
        // start plays again. After the third pass the count equals 3, so there is no restart; the
        // listener gets (3, 3), the count resets to 0 and pause stops the timer.
        if ((playbackState == Player.STATE_ENDED) && (getPlayType() == 0)) {
            playedCount++;

            // Sets the counted time to whole passes, so ticks counted within a pass are replaced
            // by the clip duration times the number of passes.
            playedTime = (duration * playedCount);

            if (playedCount < playTimes) {
                start();
            }

            // Reported before the reset below, so the listener sees the last pass as playTimes out
            // of playTimes.
            if (extendListener != null) {
                extendListener.onPeriodChanged(playedCount, playTimes);
            }

            if (playedCount == playTimes) {
                playedCount = 0;
                pause();
            }
        }
    }
}
