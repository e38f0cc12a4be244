/*
 * Keeps at most one registered receiver in a static field, for the date, clock and time zone
 * change broadcasts. register first undoes any earlier registration, and unregister clears the
 * field. Each received broadcast runs the stored callback.
 */
package com.weather.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells the almanac screen that the date or the clock changed, while it is registered.
 */
public class WeatherCalendarReceiver extends BroadcastReceiver {
    /**
     * Shared by every caller, so a second register replaces the first receiver and drops its
     * callback.
     */
    public static WeatherCalendarReceiver receiver;
    public final Runnable callback;

    public WeatherCalendarReceiver(Runnable callback) {
        this.callback = callback;
    }

    public static void register(Context context, Runnable callback) {
        // Android expects unregisterReceiver on the context that registered the receiver, so the
        // same context should be passed each time.
        unregister(context);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        receiver = new WeatherCalendarReceiver(callback);
        context.registerReceiver(receiver, filter);
    }

    public static void unregister(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs the callback for any of the three actions without telling them apart.
        callback.run();
    }
}
