package app.util4;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velmerex.solrovex.main.alert.ReminderDrinkingAlert;

import app.drink.flow.AppState;
import app.reminder.notify.AdManager;
import app.utils.DateUtils2;
import k.v.a.analytics.AlarmLog;
import k.v.a.settings.DrinkSettings;
import water.app.core.WaterFactory;

/**
 * Drink reminders: they fall every reminder interval from the wake-up time until the sleep time.
 * One alarm at a time is set for the next one; when it goes off, the reminder shows as the
 * drinking alert while the app is in the background and as a notification otherwise, the ongoing
 * notification is refreshed and the next alarm is set.
 */
public class AlarmHelper {

    /** The next drink reminder after now: the next interval step of today, or tomorrow's wake-up. */
    public static long getNextHourMillis() {
        DrinkSettings settings = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        long now = System.currentTimeMillis();
        long wakeup = settings.getWakeupTime();
        long interval = settings.getReminderIntervalMillis();
        if (now < wakeup) {
            return wakeup;
        }
        long next = wakeup + ((now - wakeup) / interval + 1) * interval;
        return next <= settings.getSleepTime() ? next : DateUtils2.getNextDayMillis(wakeup);
    }

    public static void scheduleDrinkReminder(Context context) {
        long next = getNextHourMillis();
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, new Intent(context, Receiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, next, operation);
        AlarmLog.logSetNextTime("drink", next);
    }

    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppState appState = WaterFactory.sharedInstance().createInstance(AppState.class);
            AdManager adManager = WaterFactory.sharedInstance().createInstance(AdManager.class);
            String foreground = String.valueOf(appState.isInForeground());
            if (ReminderDrinkingAlert.isAlertAllowed()) {
                AlarmLog.logCallShowAlert("drink", foreground);
                ReminderDrinkingAlert.show(context);
            } else {
                AlarmLog.logCallShowNotification("drink", foreground);
                adManager.showDrinkingReminder();
            }
            adManager.updateOngoingNotification();
            scheduleDrinkReminder(context);
        }
    }
}
