/*
 * Posts and cancels the app's notifications: a drinking reminder under id 11, an ongoing progress
 * bar under id 21 and a breathing prompt under id 31. It also starts and stops
 * NotificationService. Each show or build method first makes sure its channel exists through
 * createChannel. It then builds an Intent to the activity AppState reports, wraps it in a
 * PendingIntent with its own request code and posts a RemoteViews-based notification. The fields
 * are set once at construction and shared by every method, and the ongoing bar reflects whatever
 * the stats store and settings hold at call time.
 */
package app.reminder.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.drink.flow.AppState;
import app.stats2.DrinkStats;
import app.utils.DateUtils2;
import app.common2.WindowUtils;
import k.v.a.analytics.AlarmLog;
import k.v.a.analytics.PopupLog;
import k.v.a.settings.DrinkSettings;

import cm.lib.SolroVexFactory;
import cm.lib.utils.UtilsLog;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.SplashActivity;
import com.velmerex.solrovex.core.data.RecordBean;
import com.velmerex.solrovex.core.notification.NotificationService;

import java.util.List;

import water.app.core.WaterFactory;

public class AdApi implements AdManager {
    /**
     * Distinct request codes keep the three PendingIntents apart; the drink reminder and ongoing
     * bar target the same activity, so sharing a code under FLAG_UPDATE_CURRENT would let one
     * overwrite the other's extras.
     */
    public static final int REQUEST_ONGOING = 12;
    public static final int REQUEST_REMINDER = 13;
    public static final int REQUEST_BREATH = 14;

    public Context context = SolroVexFactory.getApplication();
    public NotificationManager notificationManager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    public DrinkSettings settings = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
    public DrinkStats recordStore = WaterFactory.sharedInstance().createInstance(DrinkStats.class);
    public SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * The first argument is used as the channel id and the second as its visible name. The channel
     * is only created on API 26 and later, and only when no channel with that id exists, so an
     * existing channel keeps its first sound, vibration and importance. Muted channels get low
     * importance with no sound or vibration; others get high importance with the bundled sound and
     * pattern.
     */
    private void createChannel(String name, String desc, boolean mute) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(name) == null) {
                NotificationChannel channel = new NotificationChannel(name, desc, mute ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                if (mute) {
                    channel.setSound(null, null);
                    channel.enableVibration(false);
                } else {
                    AudioAttributes attributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                    channel.setSound(getSoundUri(), attributes);
                    channel.setVibrationPattern(getVibrationPattern());
                }
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    private Uri getSoundUri() {
        // Builds an android.resource URI pointing at the raw sound resource R.raw.d inside this
        // package.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.d);
    }

    private long[] getVibrationPattern() {
        // Values are millisecond durations: wait 1000, vibrate 500, then pause 2000.
        return new long[] { 1000, 500, 2000 };
    }

    @Override
    public void showBreathingNotification() {
        String channelId = context.getPackageName() + ".breathing_reminder_bar";
        String channelName = "Drinking Reminder";
        // The breath channel is always created unmuted, whatever the reminder mode setting is.
        createChannel(channelId, channelName, false);

        UtilsLog.alivePull("notification", "breath");
        Class<?> clazz = WaterFactory.sharedInstance().createInstance(AppState.class).getTargetClass();
        // With no target activity from AppState, the tap opens SplashActivity instead.
        if (clazz == null) {
            clazz = SplashActivity.class;
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra("from", "notification");
        intent.putExtra("scene", "breath");
        // NEW_TASK is needed to launch an activity from the application context; CLEAR_TOP clears
        // activities above an existing instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_BREATH, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_breath);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContent(remoteViews).setAutoCancel(true).setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_drink_alarm)
                .setTicker(context.getString(R.string.breath_notification_title))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // A fixed id means each new breath notification replaces the previous one, and
        // cancelBreathingNotification removes it by the same id.
        notificationManager.notify(31, notification);
        AlarmLog.logNotificationBreath();
    }

    @Override
    public void startNotificationService() {
        // Nothing starts while the notification-bar setting is off.
        if (!settings.isNotificationBarShown()) {
            return;
        }
        Intent intent = new Intent(context, NotificationService.class);
        try {
            // From API 26 a background start must go through startForegroundService; any exception
            // from starting is caught and dropped, so a failed start leaves no trace here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {}
    }

    @Override
    public void updateOngoingNotification() {
        if (!settings.isNotificationBarShown()) {
            return;
        }
        // Passes the current time, which buildOngoingNotification shows in the next-time text, and
        // replaces the bar already posted under id 21.
        notificationManager.notify(21, buildOngoingNotification(System.currentTimeMillis()));
    }

    @Override
    public void cancelDrinkingReminder() {
        // Id 11 is the one showDrinkingReminder posts under.
        notificationManager.cancel(11);
    }

    @Override
    public void stopNotificationService() {
        try {
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {}
    }

    @Override
    public void cancelBreathingNotification() {
        notificationManager.cancel(31);
    }

    @Override
    public Notification buildOngoingNotification(long lastTime) {
        String channelId = context.getPackageName() + ".drinking_ongoing_bar";
        String channelName = context.getPackageName() + "Drinking Reminder OnGoing";
        createChannel(channelId, channelName, true);

        // When isUnitKg is false, amounts are converted to ounces and the unit reads "fl oz";
        // otherwise they stay in ml.
        boolean isKilogram = settings.isUnitKg();
        List<RecordBean> todayRecordList = recordStore.getTodayRecords();
        int complete = 0;
        float target = 0;
        // Each record is converted and rounded before summing, so complete is a sum of rounded
        // amounts: two records of 1.4 give 1 + 1 = 2, not round(2.8) = 3. A null list leaves
        // complete at 0.
        if (todayRecordList != null) {
            for (RecordBean bean : todayRecordList) {
                float ml = bean.getAdjustedValue();
                if (!isKilogram) {
                    ml = WindowUtils.millilitresToOunces(ml);
                }
                complete += Math.round(ml);
            }
        }
        // The goal goes through the same conversion, then is rounded for both the label and the
        // progress maximum.
        target = settings.getIntakeGoal();
        if (!isKilogram) {
            target = WindowUtils.millilitresToOunces(target);
        }
        String unit = isKilogram ? "ml" : "fl oz";
        int targetInt = Math.round(target);

        Class<?> clazz = WaterFactory.sharedInstance().createInstance(AppState.class).getTargetClass();
        if (clazz == null) {
            clazz = SplashActivity.class;
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra("from", "bar");
        intent.putExtra("scene", "drink");
        intent.putExtra("auto_drink", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_ONGOING, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_ongoing);
        remoteViews.setTextViewText(R.id.tv_drink_complete, String.valueOf(complete));
        remoteViews.setTextViewText(R.id.tv_drink_target, targetInt + unit);
        remoteViews.setTextViewText(R.id.tv_reminder_next_time, DateUtils2.formatTime(lastTime));
        // targetInt is the maximum and complete the progress, both in the displayed unit.
        remoteViews.setProgressBar(R.id.notification_drink_progress, targetInt, complete, false);

        // An empty vibration, no sound and the muted channel keep each refresh of the bar silent;
        // setOngoing keeps the user from swiping it away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContent(remoteViews).setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.ic_drink_alarm)
                .setVibrate(new long[] {})
                .setSound(null)
                .setOngoing(true);
        return builder.build();
    }

    @Override
    public void showDrinkingReminder() {
        // Separate mute and audible channel ids let a change of reminder mode take effect, because
        // createChannel never alters a channel that already exists.
        boolean mute = DrinkSettings.REMINDER_MODE_MUTE == settings.getReminderMode();
        String channelId = context.getPackageName() + (mute ? ".remind_drinking_mute" : ".remind_drinking_auto");
        String channelName = "Drinking Reminder";
        createChannel(channelId, channelName, mute);

        PopupLog.logNotificationDrinkShow();
        Class<?> clazz = WaterFactory.sharedInstance().createInstance(AppState.class).getTargetClass();
        if (clazz == null) {
            clazz = SplashActivity.class;
        }
        Intent intent = new Intent(context, clazz);
        intent.putExtra("from", "notification");
        intent.putExtra("scene", "drink");
        intent.putExtra("auto_drink", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, REQUEST_REMINDER, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification_drink);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContent(remoteViews).setAutoCancel(true).setContentIntent(pendingIntent).setContentTitle("title")
                .setContentText("content").setSmallIcon(R.drawable.ic_drink_alarm)
                .setTicker(context.getString(R.string.drinking_reminder_notification_title))
                .setVibrate(mute ? new long[] {} : getVibrationPattern())
                .setSound(mute ? null : getSoundUri())
                .setPriority(mute ? NotificationCompat.PRIORITY_LOW : NotificationCompat.PRIORITY_HIGH)
                .setBadgeIconType(Notification.DEFAULT_SOUND).setNumber(1);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // A fixed id 11 makes a new reminder replace any unseen one instead of stacking.
        notificationManager.notify(11, notification);
        AlarmLog.logNotificationDrink();
    }
}
