package com.draratia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.BooleanSupplier;

import app.core.MyFactory;
import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.ids2.AppInitializer;
import app.tabs.TabViews;

/**
 * Starts the step module as the model bundle does, feeds the host's step counter and opens the step
 * tab as the main screen's tabs do (TabViews, through its route).
 */
public class HealthTestSupport {

    public final Application app = RuntimeEnvironment.getApplication();
    public final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    public final Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    public androidx.appcompat.app.AppCompatActivity host;
    public Fragment stepTab;

    /** Counter readings count from boot; the first one only sets the base. */
    public int bootSteps = 5000;

    public HealthTestSupport() {
        ServiceFactory.factory = null;
        // ButterKnife ignores clicks until a posted runnable runs; one dropped at the end of an
        // earlier test would leave every later click ignored.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        MyFactory.getInstance().setApplication(app);
        shadowOf(sensorManager).addSensor(stepCounter);
        AppInitializer.init2(app);
        AppInitializer.startBackgroundTasks();
        ARouter.init(app);
        feed(0);
    }

    public Fragment openStepTab() {
        host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        stepTab = TabViews.INSTANCE.createFragment(cm.largeboard.middle.TabType.pedometer);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stepTab).commitNow();
        settle();
        return stepTab;
    }

    /**
     * What the window manager does once a screen is up: tells its window it is visible (Robolectric
     * leaves that out), so views that animate only while shown start.
     */
    public void show(android.app.Activity activity) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle();
    }

    /** Sends the counter reading for this many steps since the first reading. */
    public void feed(int steps) {
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[]{bootSteps + steps}).build());
        settle();
    }

    /** Lets the thread pool's work finish and the main looper run what it posted back. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the host's clock on, running the timers and animations that fall due. */
    public void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** As passTime, in steps, so work on another thread (the video player's) keeps up with the clock. */
    public void passTimeInSteps(long millis) {
        for (long passed = 0; passed < millis; passed += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Math.min(250, millis - passed)));
            sleep(1);
        }
        settle();
    }

    public void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void close() {
        if (DatabaseHolder.getBoxStore() != null) {
            DatabaseHolder.getBoxStore().close();
            DatabaseHolder.boxStore = null;
        }
        ServiceFactory.factory = null;
    }
}
