/*
 * Stores the drink reminder settings and today's cup count in default SharedPreferences, and tells
 * DrinkListener observers when the daily total or the cup count changes. The cup count belongs to
 * the day of the last recorded drink, so reading it on a later day resets it to 0. Every instance
 * shares one lazily created SharedPreferences reference.
 */
package app.reminder.drink;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.data.ServiceFactory;
import app.utils.DateUtils2;

import cm.lib.core.im.CMObserverIntelligence;

/**
 * 饮水提醒设置
 */
public class DrinkReminderPrefs extends CMObserverIntelligence<DrinkReminderSettings.DrinkListener> implements DrinkReminderSettings {

    /**
     * Keys in the shared default preferences; wakeup, sleep, interval and last-drink values are
     * stored as longs.
     */
    public static final String KEY_WAKEUP_TIME = "sp_key_wakeup_time";
    public static final String KEY_SLEEP_TIME = "sp_key_sleep_time";
    public static final String KEY_INTERVAL_TIME = "sp_key_interval_time";
    public static final String KEY_DRINK_TIME = "sp_key_drink_time";
    public static final String KEY_HAVE_DRINK_COUNT = "sp_key_have_drink_count";
    public static final String KEY_ALL_DRINK_COUNT = "sp_key_all_drink_count";
    public static final String KEY_REMINDER_MODE = "sp_key_reminder_mode";
    public static final String KEY_FURTHER_REMINDER = "sp_key_further_reminder";
    public static final int DEFAULT_ALL_DRINK_COUNT = 12;

    public DrinkReminderPrefs() {
    }

    /**
     * 重置水量 0
     */
    public static void resetHaveDrinkCount() {
        // Only the count is cleared; the last drink time stays, so getHaveDrinkCount still
        // compares against it.
        SharedPreferences sp = getPrefs();
        sp.edit().putInt(KEY_HAVE_DRINK_COUNT, 0).apply();
    }

    public static SharedPreferences prefs;

    /**
     * Created on first use from the application context, then reused by every instance and by the
     * static reset.
     */
    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
        }
        return prefs;
    }

    @Override
    public void setReminderMode(int mode) {
        getPrefs()
                .edit()
                .putInt(KEY_REMINDER_MODE, mode)
                .apply();
    }

    @Override
    public long getWakeUpTime() {
        return DateUtils2.withTodayDate(getPrefs()
                .getLong(KEY_WAKEUP_TIME, DateUtils2.getTodayMillisAt(8, 0)));
    }

    @Override
    public long getLastDrinkTime() {
        // 0 when no drink was recorded; getHaveDrinkCount then sees a different day and resets the
        // count.
        return getPrefs()
                .getLong(KEY_DRINK_TIME, 0);
    }

    @Override
    public void recordDrinkTime() {
        getPrefs()
                .edit()
                .putLong(KEY_DRINK_TIME, System.currentTimeMillis())
                .apply();
    }

    @Override
    public boolean isFurtherReminder() {
        return getPrefs()
                .getBoolean(KEY_FURTHER_REMINDER, true);
    }

    @Override
    public void setAllDrinkCount(int count) {
        getPrefs()
                .edit()
                .putInt(KEY_ALL_DRINK_COUNT, count)
                .apply();
        // Listeners are told after the value is written, with the count as passed in.
        notifyListener(drinkListener -> drinkListener.onAllDrinkCountChanged(count));
    }

    @Override
    public int getAllDrinkCount() {
        return getPrefs()
                .getInt(KEY_ALL_DRINK_COUNT, DEFAULT_ALL_DRINK_COUNT);
    }

    @Override
    public long getIntervalTime() {
        return getPrefs()
                .getLong(KEY_INTERVAL_TIME, DateUtils.HOUR_IN_MILLIS);
    }

    @Override
    public long getSleepTime() {
        return DateUtils2.withTodayDate(getPrefs()
                .getLong(KEY_SLEEP_TIME, DateUtils2.getTodayMillisAt(22, 0)));
    }

    @Override
    public void setIntervalTime(long time) {
        getPrefs()
                .edit()
                .putLong(KEY_INTERVAL_TIME, time)
                .apply();
    }

    @Override
    public void setFurtherReminder(boolean furtherReminder) {
        getPrefs()
                .edit()
                .putBoolean(KEY_FURTHER_REMINDER, furtherReminder)
                .apply();
    }

    @Override
    public int getHaveDrinkCount() {
        // Same day means the formatted dates of now and of the last drink are equal; any other day
        // clears the stored count, so the first read of a new day starts at 0.
        boolean isSameDay = TextUtils.equals(app.ui.DateUtils2.INSTANCE.formatDate(System.currentTimeMillis()), app.ui.DateUtils2.INSTANCE.formatDate(getLastDrinkTime()));
        if (isSameDay) {
            return getPrefs().getInt(KEY_HAVE_DRINK_COUNT, 0);
        } else {
            resetHaveDrinkCount();
            return 0;
        }
    }

    @Override
    public void setWakeupTime(long time) {
        getPrefs()
                .edit()
                .putLong(KEY_WAKEUP_TIME, time)
                .apply();
    }

    @Override
    public void addDrink() {
        // Reading through getHaveDrinkCount applies the new-day reset first: if the last drink was
        // yesterday with 5 stored, this gives 0 + 1 = 1, not 6.
        int count = getHaveDrinkCount() + 1;
        getPrefs()
                .edit()
                .putInt(KEY_HAVE_DRINK_COUNT, count)
                .apply();
        // Recording the time after the write makes later reads treat the count as today's; apply
        // updates the in-memory values at once, so the listener's re-read sees the new count.
        recordDrinkTime();
        notifyListener(drinkListener -> drinkListener.onHaveDrinkCountChanged(getHaveDrinkCount()));
    }

    @Override
    public int getReminderMode() {
        return getPrefs()
                .getInt(KEY_REMINDER_MODE, DrinkReminderSettings.MODE_SOUND);
    }

    @Override
    public void setSleepTime(long time) {
        getPrefs()
                .edit()
                .putLong(KEY_SLEEP_TIME, time)
                .apply();
    }

    @Override
    public float getWaterPerCup() {
        return 12;
    }
}
