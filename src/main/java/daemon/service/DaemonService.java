/*
 * The foreground service UtilsAlive starts. It shows the ForegroundNotification and stops on the
 * action_stop_foreground_service broadcast.
 */
package daemon.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

/**
 * onCreate registers the stop receiver for the whole life of the service, and onDestroy
 * unregisters it.
 */
public class DaemonService extends Service {

    public static final String ACTION_STOP_FOREGROUND_SERVICE = "action_stop_foreground_service";

    private final BroadcastReceiver mStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopForeground(true);
            stopSelf();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(ACTION_STOP_FOREGROUND_SERVICE);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps do
        // not reach it; earlier versions register without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mStopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mStopReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command shows the notification again; START_STICKY asks the system to
        // recreate the service after it is killed.
        ForegroundNotification.showForeground(this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mStopReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
