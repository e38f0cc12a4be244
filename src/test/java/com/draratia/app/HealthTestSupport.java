package com.draratia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.draratia.app.main.home.HomeStepFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.BooleanSupplier;

import app.core.MyFactory;
import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.home.config.ConfigManager;
import app.tabs.TabManager;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import cm.largeboard.view.MainTabLayout;
import cm.logic.CMLogicFactory;
import cm.logic.core.init.in.IInitMgr;
import cm.logic.core.config.in.IConfigMgr;
import config.impl.ConfigMgrImpl;

/**
 * The app as it starts (HApplication, whose model bundle starts the step module), with the host's
 * step counter fed, the policy agreed as the launcher's dialog does (which starts step counting)
 * and the step tab opened from the main screen's tab bar.
 */
public class HealthTestSupport {

    public final Application app = RuntimeEnvironment.getApplication();
    public final SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    public final Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    public MainActivity host;
    public Fragment stepTab;

    /** Counter readings count from boot; the first one only sets the base. */
    public int bootSteps = 5000;

    public HealthTestSupport() {
        // ButterKnife ignores clicks until a posted runnable runs; one dropped at the end of an
        // earlier test would leave every later click ignored.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        shadowOf(sensorManager).addSensor(stepCounter);
        // The cloud config that HApplication asks for lists the tabs. The config manager outlives
        // each test's app; a request an earlier test left in flight would keep it busy, so the
        // request goes out again for this app.
        ConfigMgrImpl configMgr = (ConfigMgrImpl) CMLogicFactory.getInstance().createInstance(IConfigMgr.class);
        configMgr.configLoading = false;
        configMgr.requestConfigAsync(true);
        for (int i = 0; i < 200 && !MyFactory.getInstance().createInstance(ConfigManager.class).getTabList().contains(TabType.pedometer.name()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            sleep(20);
        }
        CMLogicFactory.getInstance().createInstance(IInitMgr.class).agreePolicy();
        feed(0);
    }

    /**
     * Run before a test class's first app starts: the step module's services outlive each test's
     * app, and an earlier test's (bound to its app) must not serve this one.
     */
    public static void forgetEarlierApps() {
        ServiceFactory.factory = null;
        DatabaseHolder.boxStore = null;
    }

    public Fragment openStepTab() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabLayout tabs = host.findViewById(R.id.tab_layout);
        tabs.tabs.get(TabManager.INSTANCE.indexOf(TabType.pedometer)).performClick();
        settle();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeStepFragment) stepTab = fragment;
        }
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

    /** Taps the view at its centre through its window, as a finger would, and lets the click run. */
    public void tap(View view) {
        touch(view);
        settle();
    }

    /** A finger down and up at the view's centre, through its window. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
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
