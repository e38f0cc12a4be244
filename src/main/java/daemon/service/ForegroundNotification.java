/*
 * Puts a service into the foreground with a notification. It prefers the shared
 * UtilsAlive.sNotification and builds a default from the static title, content and launcher icon
 * when that is null. On API 26 and above it first registers a channel with no lights, vibration or
 * sound, then calls startForeground. Any failure falls back to a minimal notification bound to the
 * same channel.
 */
package daemon.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cm.lib.R;
import cm.lib.utils.UtilsAlive;

public class ForegroundNotification {

    /**
     * The same fixed id serves startForeground and notify, so each later post replaces the
     * notification already shown.
     */
    public static int notificationId = 233;
    public static String channelId = "cm_daemon";
    public static String title = "主服务";
    public static String content = "主服务";

    public static boolean showForeground(Service service) {
        try {
            Notification notification = UtilsAlive.sNotification;
            NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                nm.createNotificationChannel(channel);
                if (notification == null) {
                    notification = new NotificationCompat.Builder(service, channelId).setContentTitle(title).setContentText(content).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.drawable.ic_launcher)).build();
                }
                service.startForeground(notificationId, notification);
                service.startForeground(ForegroundNotification.notificationId, notification);
            } else {
                // Older releases need no channel; the notification is posted and the service enters
                // the foreground.
                if (notification == null) {
                    notification = new Notification.Builder(service).setContentTitle(title).setContentText(content).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_launcher).build();
                }
                nm.notify(notificationId, notification);
                service.startForeground(notificationId, notification);
            }
        } catch (Exception | Error e) {
            // The fallback drops the title and large icon; if startForeground fails again the
            // method reports false.
            try {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, channelId)
                        .setContentText(content)
                        .setSmallIcon(R.drawable.ic_launcher);
                service.startForeground(ForegroundNotification.notificationId, builder.build());
            } catch (Exception | Error ex) {
                return false;
            }
        }
        // True is also returned after a successful fallback.
        return true;
    }
}
