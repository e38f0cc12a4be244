package cm.lib.utils;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import cm.lib.alive.AlivePixelActivity;

import daemon.service.DaemonService;
import daemon.service.ServiceStarter;

/**
 * Keeps the app alive: a one-pixel activity while the screen is off, and a foreground service
 * when the cloud config asks for it (init_alive, s_n).
 */
public class UtilsAlive {

    /**
     * The notification the foreground service shows; null gives a default one.
     */
    public static Notification sNotification;

    public static void init(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AlivePixelActivity.start(context);
            }
        }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        if (MMKV.mmkvWithID("logic_config", MMKV.MULTI_PROCESS_MODE).decodeBool("init_alive", false)) {
            startForegroundService(context);
        }
    }

    public static void startForegroundService(Context context) {
        ServiceStarter.startService(context, DaemonService.class);
    }

    public static void startForegroundService(Context context, Notification notification) {
        sNotification = notification;
        startForegroundService(context);
    }
}
