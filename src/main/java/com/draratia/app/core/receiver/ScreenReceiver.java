/*
 * Keeps a partial wake lock held for as long as the screen is off. SCREEN_OFF releases any lock
 * still held and acquires a fresh one, and SCREEN_ON releases it. The single static instance owns
 * the wakeLock field, so it tracks at most one lock at a time. Any exception raised while handling
 * a broadcast is dropped silently.
 */
package com.draratia.app.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import cm.lib.utils.UtilsLog;

import app.wakelock.WakeLockController;
import app.wakelock.WakeLockImpl;

public class ScreenReceiver extends BroadcastReceiver {

    public static final ScreenReceiver instance = new ScreenReceiver();

    public WakeLockController wakeLock;

    public static void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        try {
            context.registerReceiver(instance, filter);
        } catch (Exception e) {
            UtilsLog.log("registerReceiver", "Screen", null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Releasing before replacing means two SCREEN_OFF broadcasts in a row cannot leave
                // the earlier lock held with no reference left to release it.
                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLock = null;
                }
                wakeLock = new WakeLockImpl();
                // PARTIAL_WAKE_LOCK keeps the CPU running while the screen stays off.
                wakeLock.createWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ScreenReceiver");
                wakeLock.acquire();
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {

                if (wakeLock != null) {
                    wakeLock.release();
                    wakeLock = null;
                }
            }
        } catch (Exception e) {

        }
    }
}
