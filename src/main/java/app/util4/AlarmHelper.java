package app.util4;

import app.utils.DateUtils2;
import k.v.a.settings.DrinkSettings;
import water.app.core.WaterFactory;

/**
 * Reminder times: drink reminders fall every reminder interval from the wake-up time until the
 * sleep time.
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
}
