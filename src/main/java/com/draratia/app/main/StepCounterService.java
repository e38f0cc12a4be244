/*
 * Runs as a foreground service that shows an ongoing notification with today's step count. The
 * notification is built in onCreate and rebuilt on every start command, always under id 3, so each
 * build replaces the one before. A start intent with the stop action removes the notification and
 * stops the service. onDestroy cancels the ongoing notification through the same helper.
 */
package com.draratia.app.main;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.data.ServiceFactory;
import app.notification3.ReminderNotifier;
import app.stats.StepCountProvider;

public class StepCounterService extends Service {

    public ReminderNotifier notificationHelper;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StepCountProvider stepCountProvider = ServiceFactory.getInstance()
                .createInstance(StepCountProvider.class);

        int steps = stepCountProvider.todayStepCount();
        notificationHelper = ServiceFactory.getInstance().createInstance(ReminderNotifier.class);
        Notification notification = notificationHelper.buildOngoingNotification(steps);
        if (notification != null) {
            // If the helper returns no notification, the service does not enter the foreground.
            startForeground(3, notification);
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The stop action leaves foreground mode, removes the notification, and ends the
            // service.
            if (intent != null && TextUtils.equals(intent.getAction(), "action_stop_foreground_service")) {
                stopForeground(true);
                stopSelf();
                return START_STICKY;
            }

            StepCountProvider stepCountProvider = ServiceFactory.getInstance().createInstance(StepCountProvider.class);

            int steps = stepCountProvider.todayStepCount();
            // The helper is created again here if it is still null from onCreate.
            if (notificationHelper == null) {
                notificationHelper = ServiceFactory.getInstance().createInstance(ReminderNotifier.class);
            }
            Notification notification = notificationHelper.buildOngoingNotification(steps);
            if (notification != null) {
                startForeground(3, notification);
            }
        } catch (Exception e) {
            // Any failure is only logged, so the method still returns START_STICKY.
            e.printStackTrace();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Depends on the helper assigned in onCreate or onStartCommand.
        notificationHelper.cancelOngoing();
    }

}
