/*
 * Counts steps from raw accelerometer readings: each event becomes one magnitude, detectPeak finds
 * where it turns from rising to falling, and processMagnitude counts a step when the swing from
 * the last valley to that peak reaches dynamicThreshold and minIntervalMs have passed. Each swing
 * of at least STEP_THRESHOLD also enters a four-slot window whose average sets the next threshold.
 */
package app.step.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class AccelerometerStepSensor extends AbstractStepSensor {
    // --- Tunables ---
    public final int WINDOW_SIZE = 4;               // sliding window size for threshold estimation
    public final float STEP_THRESHOLD = 1.3f; // base threshold (m/s^2)
    public float[] axisValues = new float[3];

    // --- Buffers / state ---
    public float[] magnitudeWindow = new float[WINDOW_SIZE];
    public int windowCount = 0;

    // Slope detection memory
    public boolean wasAbove = false;
    public boolean wasAboveLast = false;
    public int aboveCount = 0;             // consecutive rising samples
    public int belowCount = 0;             // length of the last rising run
    public float peak = 0.0f;
    public float valley = 0.0f;

    // Step timing and dynamic threshold
    public long lastStepTime = 0L;
    public long previousStepTime = 0L;   // step time before the current peak
    public long lastEventTime = 0L; 
    public float magnitude = 0.0f;
    public float previousMagnitude = 0.0f;

    public float dynamicThreshold = 2.0f;

    // Minimum interval (ms) between detected steps (250ms ~ 240 steps/min)
    public int minIntervalMs = 250;

    public int stepCount = 0;

    @Override
    public void onSensorChanged(SensorEvent event) {
        for (int i = 0; i < 3; i++){
            axisValues[i] = event.values[i];
        }
        // Length of the acceleration vector, so phone orientation does not matter; gravity is
        // included, so a phone at rest reads about 9.8.
        magnitude = (float) Math.sqrt(axisValues[0] * axisValues[0] + axisValues[1] * axisValues[1] +
            axisValues[2] * axisValues[2]);
        processMagnitude(magnitude);
    }

    @Override
    public int getSensorType() {
        return Sensor.TYPE_ACCELEROMETER;
    }

    public void processMagnitude(float magnitude) {
        // A zero previous magnitude means no sample yet, so the first reading only primes the
        // comparison; a true zero reading does the same for the next one.
        if (previousMagnitude == 0.0f) {
            previousMagnitude = magnitude;
            return;
        }

        if (detectPeak(magnitude, previousMagnitude)) {
            // Both checks below measure the interval from previousStepTime, even after the first
            // one moves lastStepTime.
            previousStepTime = lastStepTime;
            lastEventTime = System.currentTimeMillis();

            // Example: peak 12.0 and valley 9.5 give a swing of 2.5, above the initial
            // dynamicThreshold of 2.0, so a step is counted if 250 ms have passed.
            if (lastEventTime - previousStepTime >= minIntervalMs && (peak - valley >= dynamicThreshold)) {
                lastStepTime = lastEventTime;

                stepCount++;

                if (listener != null) {
                    listener.onStepCountChanged(stepCount);
                }
            }

            // Runs for counted and rejected peaks alike: a swing of at least STEP_THRESHOLD
            // restarts the interval timer and feeds updateThreshold even if it fell short of
            // dynamicThreshold.
            if (lastEventTime - previousStepTime >= minIntervalMs) {
                if ((peak - valley) >= STEP_THRESHOLD) {
                    lastStepTime = lastEventTime;
                    dynamicThreshold = updateThreshold(peak - valley);
                }
            }
        }

        previousMagnitude = magnitude;
    }

    public boolean detectPeak(float magNow, float magLast){
        wasAboveLast = wasAbove;
        if (magNow >= magLast) {
            wasAbove = true;
            aboveCount++;
        } else {
            // Keeps the length of the rising run that just ended: 9.5, 10, 11 then 10.6 gives 2,
            // enough for a peak at 11.
            belowCount = aboveCount;
            aboveCount = 0;
            wasAbove = false;
        }

        // Detect peak: was rising, now falling, after at least two rising samples or at a high value
        if (!wasAbove && wasAboveLast && (belowCount >= 2 || magLast >= 20)) {
            peak = magLast;
            return true;
        }

        // A turn from falling to rising makes the previous sample the valley; the first rise after
        // start also counts, since wasAbove starts false.
        if (!wasAboveLast && wasAbove) {
            valley = magLast;
        }
        return false;
    }

    public float computeThreshold(float[] magnitudes, int length) {
        float sum = 0.0f;
        for (int i = 0; i < length; i++) {
            sum += magnitudes[i];
        }
        // Example: a window of 3.0, 3.5, 4.0 and 4.5 averages 3.75 and picks 2.0.
        float avg = sum / WINDOW_SIZE;

        float threshold;
        if (avg >= 8.0f) {
            threshold = 4.3f;
        } else if(avg >= 7.0f && avg < 8.0f) {
            threshold = 3.3f;
        }else if(avg >= 4.0f && avg < 7.0f) {
            threshold = 2.3f;
        }else if(avg >= 3.0f && avg < 4.0f) {
            threshold = 2.0f;
        }else{
            threshold = 1.3f;
        }

        return threshold;
    }

    public float updateThreshold(float magnitude) {

        float currentThreshold = dynamicThreshold;

        // Until four swings are stored the current threshold comes back unchanged; after that the
        // result comes from the window before this swing is added.
        if (windowCount < WINDOW_SIZE) {
            // still filling buffer
            magnitudeWindow[windowCount++] = magnitude;
        } else {
            // compute threshold from full window, then shift window and insert new sample
            currentThreshold = computeThreshold(magnitudeWindow, WINDOW_SIZE);

            for (int i = 1; i < WINDOW_SIZE; i++) {
                magnitudeWindow[i - 1] = magnitudeWindow[i];
            }
            magnitudeWindow[WINDOW_SIZE - 1] = magnitude;
            // windowCount stays at WINDOW_SIZE
        }

        return currentThreshold;
    }

    @Override
    public void reset(int step) {
        stepCount = 0;
    }

}
