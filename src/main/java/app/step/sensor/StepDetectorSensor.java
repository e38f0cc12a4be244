/*
 * Turns Android's cumulative step counter, which counts since boot, into steps since the last
 * reset by subtracting a baseline taken from the first event after reset.
 */
package app.step.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class StepDetectorSensor extends AbstractStepSensor {
    public int stepDelta = 0;
    public boolean initialized = false;
    public int baseCount = 0;
    public int lastCount = 0;

    public StepDetectorSensor() {
    }

    @Override
    public void reset(int i){
        stepDelta = 0;
        initialized = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int currentCount = (int) event.values[0];

        if (!initialized) {
            baseCount = currentCount;
            initialized = true;
            // Steps between the last event before reset and the first after it are kept: lastCount
            // 1000, reset, then 1005 gives stepDelta 5 and baseCount 1000.
            if(lastCount != 0 && currentCount - lastCount > 0){
                stepDelta = currentCount - lastCount;
                baseCount = currentCount - stepDelta;
            }
        } else {
            stepDelta = currentCount - baseCount;
        }

        if (listener != null) {
            listener.onStepCountChanged(stepDelta);
        }
        lastCount = currentCount;
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_STEP_COUNTER;
    }

}
