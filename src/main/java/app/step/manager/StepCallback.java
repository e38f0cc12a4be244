/*
 * Callback receiving the current step total and active time in milliseconds whenever either
 * changes.
 */
package app.step.manager;

public interface StepCallback {
    void onStepsChanged(int step);

    void onTimeChanged(long millis);
}
