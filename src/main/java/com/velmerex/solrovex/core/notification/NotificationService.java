/*
 * Runs as a started service that moves itself to the foreground with an ongoing notification built
 * by AdManager, or stops itself when AdManager returns none.
 */
package com.velmerex.solrovex.core.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import water.app.core.WaterFactory;
import app.reminder.notify.AdManager;

public class NotificationService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception from building or posting the notification is swallowed, so the call still
        // returns START_STICKY and the system may recreate the service after killing it.
        try {
            AdManager adManager = WaterFactory.sharedInstance().createInstance(AdManager.class);
            Notification notification = adManager.buildOngoingNotification(System.currentTimeMillis());
            if (notification == null) {
                stopSelf();
            } else {
                startForeground(21, notification);
            }
        } catch (Exception ignore) {
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
