/*
 * Shared Android sensor plumbing for step sensors: a subclass supplies getSensorType and
 * onSensorChanged, and this class registers it with the SensorManager, tracks whether registration
 * succeeded, and tells the StepListener when counting starts and stops. stop does nothing unless a
 * start has succeeded.
 */
package app.step.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class AbstractStepSensor implements StepSensor, SensorEventListener {
    public boolean active = false;

    public StepListener listener;
    public SensorManager sensorManager;

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean start(Context context) {
        if (context == null) {
            return false;
        }
        int type = getSensorType();
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = sm;

        Sensor sensor = sm.getDefaultSensor(type);
        // Without a sensor of this type nothing is registered, and the earlier active value is
        // returned unchanged.
        if (sensor != null) {
            boolean registered = sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            // active mirrors the result of registerListener, so onStart is sent only on success.
            this.active = registered;
            if (registered && listener != null) {
                listener.onStart();
            }
        }
        return active;
    }

    @Override
    public void stop() {
        // unregisterListener(this) removes this listener from every sensor; calling stop while
        // inactive sends no onStop.
        if (active && sensorManager != null) {
            sensorManager.unregisterListener(this);
            active = false;
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    @Override
    public boolean isSupported(Context context) {
        int type = getSensorType();
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sm.getDefaultSensor(type) != null;
    }

    @Override
    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // To be implemented by subclasses
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
