/*
 * Reacts to clock broadcasts so step data follows wall time. A date or time change re-reads two
 * reminder flags and asks StepManager to calibrate with ACTION_TIME_SET. Each minute tick reports
 * the step count at the top of the hour. A tick also calibrates with ACTION_TIME_TICK when
 * DateUtils2.formatMinute of the current time parses to 0. Each call to register builds a new
 * receiver and loads its flags before registering it.
 */
package com.draratia.app.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cm.lib.utils.UtilsLog;

import java.util.Calendar;

import app.data.ServiceFactory;
import app.analytics3.StepCountReporter;
import app.notification3.ReminderNotifier;
import app.step.manager.StepManager;
import app.utils.DateUtils2;
import app.utils.NumberParser;

/**
 * Time changes
 */
public class TimeReceiver extends BroadcastReceiver {

    /**
     * Bit values passed to StepManager.calibrate to say what triggered it: 1 for a date or time
     * change, 2 for a minute tick.
     */
    public static final int ACTION_TIME_SET = 1;
    public static final int ACTION_TIME_TICK = 1 << 1;

    public final ReminderNotifier settings = ServiceFactory.getInstance().createInstance(ReminderNotifier.class);
    public boolean stepEnabled;
    public boolean nightEnabled;

    /**
     * Reused on every tick instead of being allocated each minute. It is reset to the current time
     * before each read.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * stepEnabled takes isEveningShownToday and nightEnabled takes isMorningShownToday. Both are
     * refreshed at registration and on each date or time change, but not on ticks.
     */
    private void refreshFlags() {
        stepEnabled = settings.isEveningShownToday();
        nightEnabled = settings.isMorningShownToday();
    }

    public static void register(Context context) {
        // A null context makes register a no-op: nothing is registered and nothing is logged.
        if (context == null) return;
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);

        TimeReceiver timeReceiver = new TimeReceiver();
        timeReceiver.refreshFlags();

        try {
            context.registerReceiver(timeReceiver, intentFilter);
        } catch (Exception e) {
            UtilsLog.log("registerReceiver", "time", null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action must be rejected before the switch, because switching on a null String
        // throws NullPointerException. An empty action matches no case and is dropped here too.
        if (action == null || TextUtils.isEmpty(action)) return;

        switch (action) {
            case Intent.ACTION_DATE_CHANGED:
            case Intent.ACTION_TIME_CHANGED:
                refreshFlags();
                ServiceFactory.getInstance().createInstance(StepManager.class).calibrate(ACTION_TIME_SET);
                break;
            case Intent.ACTION_TIME_TICK:
                calendar.setTimeInMillis(System.currentTimeMillis());
                int current = calendar.get(Calendar.MINUTE);
                // ACTION_TIME_TICK arrives once a minute, so minute 0 triggers the report once per
                // hour, for example at 14:00 but not at 14:01.
                if (current == 0) {
                    StepCountReporter.reportStepCount();
                }
                String todayString = DateUtils2.formatMinute(System.currentTimeMillis());
                // NumberParser turns the formatted string into an int, and calibration runs only
                // when that value is 0.
                int today = NumberParser.parseInt(todayString);
                if (today == 0) {
                    ServiceFactory.getInstance().createInstance(StepManager.class).calibrate(ACTION_TIME_TICK);
                }
                break;
        }
    }
}
