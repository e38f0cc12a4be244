/*
 * Counts steps from Android's step detector sensor, which sends one event with value 1.0 per step,
 * and passes the running total to the listener.
 */
package app.step.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class StepCounterSensor extends AbstractStepSensor {
    public int stepCount = 0;

    public StepCounterSensor() {

    }

    @Override
    public void reset(int i) {
        stepCount = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.values[0] == 1.0) {
            stepCount++;
            if (listener != null) {
                listener.onStepCountChanged(stepCount);
            }
        }
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_STEP_DETECTOR;
    }

}
