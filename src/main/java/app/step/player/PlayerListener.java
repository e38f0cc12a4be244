/*
 * Callbacks reporting period and count positions, total duration and elapsed time during playback.
 */
package app.step.player;

public interface PlayerListener {
    void onPeriodChanged(int position, int count);

    void onCountChanged(int position, int count);

    void onDurationChanged(long duration);

    void onTimeChanged(long time);
}
