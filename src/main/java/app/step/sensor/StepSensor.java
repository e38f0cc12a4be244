/*
 * Contract for step sources: check support, start and stop on a Context, reset, and report start,
 * stop and counts to a StepListener.
 */
package app.step.sensor;

import android.content.Context;

public interface StepSensor {

    void setListener(StepListener listener);

    void reset(int stepStart);

    int getSensorType();

    boolean isActive();

    boolean isSupported(Context context);

    boolean start(Context context);

    void stop();

    interface StepListener {

        void onStart();

        void onStop();

        void onStepCountChanged(int stepCount);
    }
}
