/*
 * Implements NotificationMgr. init registers a listener for screen unlocks on the application
 * context, then creates a ReminderNotifier and initialises it. The listener only logs each
 * ACTION_USER_PRESENT broadcast. A failed registration is logged and swallowed, so init still goes
 * on to the notifier.
 */
package com.draratia.app.core.drinks.start;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cm.lib.utils.UtilsLog;

import app.data.ServiceFactory;
import app.notification2.NotificationMgr;
import app.notification3.ReminderNotifier;

public class Starter implements NotificationMgr {

    public final ReminderNotifier serviceInstance = ServiceFactory.getInstance().createInstance(ReminderNotifier.class);
    public ReminderNotifier service;

    public static class DailyReceiver extends BroadcastReceiver {

        /**
         * One shared receiver object, so every call to register hands the same instance to
         * registerReceiver.
         */
        public static final DailyReceiver instance = new DailyReceiver();

        public static void register(Context context) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);

            try {
                context.registerReceiver(instance, intentFilter);
            } catch (Exception e) {
                UtilsLog.log("registerReceiver", "starter", null);
            }
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            String action = intent.getAction();

            // TextUtils.equals accepts a null action, which then simply matches nothing and is
            // ignored.
            if (TextUtils.equals(Intent.ACTION_USER_PRESENT, action)) {
                UtilsLog.log("user", "unlock", null);
            }
        }
    }

    @Override
    public void init() {
        DailyReceiver.register(ServiceFactory.getApplication());
        // service stays null until init runs, so nothing may use it before then.
        service = ServiceFactory.getInstance().createInstance(ReminderNotifier.class);
        service.init();
    }
}
