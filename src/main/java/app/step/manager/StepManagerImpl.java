/*
 * Counts steps from the first supported sensor and keeps today's step total and active time,
 * pushing both to registered StepCallback listeners. init picks the sensor and triggers syncSteps,
 * which reloads baselines from the step store and active-time storage on a pool thread;
 * startCounting then starts the sensor. Each sensor event in onStepCountChanged adds the reported
 * value to those baselines, accumulates active time, writes progress back to storage and notifies
 * listeners. The counters are shared between sensor callbacks and the sync task, and both touch
 * them under this object's monitor.
 */
package app.step.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import app.data.ServiceFactory;
import app.step.sensor.AccelerometerStepSensor;
import app.step.sensor.StepCounterSensor;
import app.step.sensor.StepDetectorSensor;
import app.step.sensor.StepSensor;
import app.stats.ActiveTimeProvider;
import app.stats.StepCountProvider;
import app.utils.DateUtils2;

import common.thread.NamedThread;
import common.thread.ThreadUtil;

public class StepManagerImpl extends CMObserver<StepCallback> implements StepManager, StepSensor.StepListener {

    /**
     * Active-time storage, read when syncing and at each new hour and written on each counted
     * event.
     */
    private final ActiveTimeProvider storage;
    /**
     * Step store that supplies today's total and the current record count, and receives
     * stepsInSession on each event.
     */
    private final StepCountProvider database;
    private final ICMThreadPool threadPool;

    private StepSensor sensor;
    private boolean running = false;
    private Context context;

    private final SharedPreferences preferences;

    /**
     * totalSteps is today's total sent to listeners, computed as baseSteps plus the sensor value;
     * stepsInSession follows the same rule starting from baseSensorSteps.
     */
    private int totalSteps;
    private int stepsInSession;
    private int baseSteps;

    private boolean ready = false;

    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * -1 marks that no event has arrived yet, so the first interval dt equals the current epoch
     * time and falls into the long-gap or ignored cases below.
     */
    private long lastTickMillis = -1;
    /**
     * elapsedMillis is today's active time for listeners; sensorElapsed is the figure passed to
     * storage.recordActiveTime and is reloaded at each hour change.
     */
    private long elapsedMillis = 0;
    private long sensorElapsed = 0;
    private int baseSensorSteps;

    private String maxStepKey = "max_step";

    /**
     * Start of the day and hour the baselines were loaded for; a change of either causes a reload.
     */
    private long lastDay = 0;
    private long lastHour = 0;
    /**
     * Set while a sync task is pending, so repeated calls collapse into one reload.
     */
    private boolean syncing = false;
    /**
     * Previous cumulative value from a hardware step counter, used to find how many steps a new
     * event adds.
     */
    private int lastStepCount = 0;
    private int pendingSteps = 0;

    public StepManagerImpl() {
        context = ServiceFactory.getApplication();
        storage = ServiceFactory.getInstance().createInstance(ActiveTimeProvider.class);
        database = ServiceFactory.getInstance().createInstance(StepCountProvider.class);
        threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);
        preferences = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
    }

    /**
     * Schedules a reload of every counter from storage and returns at once if one is already
     * pending. The reload and the flag reset both take the monitor, so they never interleave with
     * onStepCountChanged, and listeners hear the reloaded values only after the flag clears.
     */
    private synchronized void syncSteps() {
        if (syncing) {
            return;
        }
        syncing = true;
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {
                synchronized (StepManagerImpl.this) {
                // With lastStepCount at 0, the whole value of the next step-counter event counts
                // as new steps for active time.
                lastStepCount = 0;
                pendingSteps = 0;
                lastDay = DateUtils2.getTodayStartMillis();
                lastHour = DateUtils2.startOfHour(System.currentTimeMillis());
                // Negative stored values are clamped to zero.
                elapsedMillis = storage.todayTotal() < 0 ? 0 : storage.todayTotal();
                sensorElapsed = storage.currentDayRecord() < 0 ? 0 : storage.currentDayRecord();
                // The live totals restart at the stored counts until the next sensor event adds to
                // them.
                totalSteps = baseSteps = database.todayStepCount();
                stepsInSession = baseSensorSteps = database.currentDayCount();
                }
            }

            @Override
            public void onComplete() {
                synchronized (StepManagerImpl.this) {
                    syncing = false;
                }
                notifyListeners();
            }
        });

    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public synchronized void notifyListeners() {
        notifyListener(callback -> callback.onStepsChanged(totalSteps));
        notifyListener(callback -> callback.onTimeChanged(elapsedMillis));
    }

    @Override
    public void calibrate(int step) {
        if (sensor != null) {
            sensor.reset(step);
        }
        syncSteps();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getMaxStep() {
        // Highest daily total recorded by onStepCountChanged, or 0 if none was stored.
        return preferences.getInt(maxStepKey, 0);
    }

    @Override
    public void stopCounting() {
        // Does nothing until init has chosen a sensor.
        if (isReady() && sensor != null) {
            sensor.stop();
            running = false;

        }
    }

    @Override
    public synchronized void onStepCountChanged(int delta) {
        long todayStart = DateUtils2.getTodayStartMillis();
        // A zero value or a new day reloads from storage instead of counting this event.
        if (delta == 0 || todayStart != lastDay) {
            syncSteps();
            return;
        }

        long currentHour = DateUtils2.startOfHour(System.currentTimeMillis());
        // At a new hour, the record count and its active time are reloaded so the per-record
        // values start from the stored figures.
        if (lastHour != currentHour) {
            stepsInSession = baseSensorSteps = database.currentDayCount();
            sensorElapsed = storage.currentDayRecord() < 0 ? 0 : storage.currentDayRecord();
            lastHour = currentHour;
        }

        // Example: baseSteps 1200 and delta 35 give totalSteps 1235.
        totalSteps = baseSteps + delta;
        stepsInSession = baseSensorSteps +delta;
        long nowTime = System.currentTimeMillis();
        long dt = nowTime - lastTickMillis;

        if (sensor.getSensorType() == Sensor.TYPE_STEP_COUNTER) {
            // Only the increase since the previous event counts. Example: lastStepCount 40 and
            // delta 45 add 5 steps, which is 2500 ms of active time after a gap over 30 s;
            // otherwise the real gap dt is added.
            int stepDelta = delta - lastStepCount;
            if (stepDelta > 0) {
                if (dt > 30_000) {
                    // Long gap since the last event: estimate 500 ms per step
                    elapsedMillis += stepDelta * 500;
                    sensorElapsed += stepDelta * 500;
                } else {
                    elapsedMillis += dt;
                    sensorElapsed += dt;
                }
                storage.recordActiveTime(sensorElapsed);
            }
            lastStepCount = delta;
        } else {
            // For other sensors only gaps between 0 and 3 s count as active time; longer pauses
            // and the first event add nothing.
            if (dt > 0 && dt < 3_000) {
                elapsedMillis += dt;
                sensorElapsed += dt;
                storage.recordActiveTime(sensorElapsed);
            }
        }
        lastTickMillis = nowTime;

        // Keeps the highest daily total seen in preferences; apply writes asynchronously.
        int max = preferences.getInt(maxStepKey, 0);
        if (totalSteps > max) {
            preferences.edit().putInt(maxStepKey, totalSteps).apply();
        }

        // Otherwise the current record's count is written to the step store on each event.
        if (todayStart != lastDay) {
            syncSteps();
        }else  if (lastHour == currentHour){
            database.addSteps(stepsInSession);
        }

        notifyListener(callback -> callback.onStepsChanged(totalSteps));
        notifyListener(callback -> callback.onTimeChanged(elapsedMillis));
    }

    @Override
    public boolean init() {
        // Tries the step detector, then the step counter, then the accelerometer, and keeps the
        // first one the device supports; returns false if none is supported.
        StepSensor sensor = new StepDetectorSensor();
        if (!sensor.isSupported(context)) {
            sensor = new StepCounterSensor();
        }
        if (!sensor.isSupported(context)) {
            sensor = new AccelerometerStepSensor();
        }
        if (!sensor.isSupported(context)) {
            return false;
        }
        this.sensor = sensor;
        // From here on, sensor events reach onStepCountChanged, and ready lets stopCounting act.
        sensor.setListener(this);
        this.ready = true;

        syncSteps();
        handlerThread = new NamedThread("count", "\u200bcom.stepcounter.app.core.step.manager.StepManagerImpl");
        ThreadUtil.setThreadName(handlerThread, "\u200bcom.stepcounter.app.core.step.manager.StepManagerImpl").start();
        // getLooper blocks until the started HandlerThread has prepared its looper, so the Handler
        // always gets a live one.
        handler = new Handler(handlerThread.getLooper());
        return true;
    }

    @Override
    public boolean startCounting() {
        if (sensor != null) {
            // running reflects whether the sensor accepted the start; without a sensor the
            // previous value is returned.
            running = sensor.start(context);
        }
        return running;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
