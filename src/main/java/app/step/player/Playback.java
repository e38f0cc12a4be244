/*
 * Contract for video playback control: start, pause, resume, state checks, release and source
 * path.
 */
package app.step.player;

public interface Playback {
    void start();
    void pause();
    void resume();
    boolean isPlaying();
    boolean isRunning();
    void release();
    void setVideoPath(String path);
}
