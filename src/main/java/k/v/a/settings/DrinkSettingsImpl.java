/*
 * Stores the drink settings in a private SharedPreferences file named by PREFS_NAME. Each value is
 * read on demand with a fallback default and written with apply(). Some values are derived: the
 * default intake goal comes from weight and gender, and the sleep time is adjusted against the
 * wakeup time. Setters for gender, weight, goal, unit and the further-reminder flag notify
 * listeners registered through the CMObserver base.
 */
package k.v.a.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;

import water.app.core.WaterFactory;
import app.drink.flow.AppState;
import app.utils.DateUtils2;

public class DrinkSettingsImpl extends CMObserver<DrinkSettings.Listener> implements DrinkSettings {

    // Maps a breathing type to its preference key: null for empty input, "" for unknown types.
    private String breathKeyFor(String type) {
        if (TextUtils.isEmpty(type)) return null;
        switch (type) {
            case BREATH_MORNING:
                return KEY_MORNING_BREATHING_ON;
            case BREATH_OFFICE:
                return KEY_OFFICE_BREATHING_ON;
            case BREATH_BED:
                return KEY_BEDTIME_BREATHING_ON;
            default:
                return "";
        }
    }

    private SharedPreferences prefs() {
        return SolroVexFactory.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public float getDefaultIntakeGoal() {
        return goalForGender(getGender());
    }

    /**
     * Multiplies the stored weight by 35 for GENDER_MALE and by 40 for any other code, ignoring
     * the unit flag. The default weight of 60 gives 2100 for male and 2400 otherwise.
     */
    public float goalForGender(int gender) {
        final float ratio = (GENDER_MALE == gender) ? 35f : 40f;
        return getWeight() * ratio;
    }

    @Override
    public int getGender() {
        return prefs().getInt(KEY_GENDER, DEFAULT_GENDER);
    }

    @Override
    public void setGender(int gender, boolean changedByUser) {
        // The gender is read before the write so the old goal can be derived. Both goals use the
        // current weight, and listeners are notified even when the gender is unchanged.
        int oldGender = getGender();
        prefs().edit()
                .putInt(KEY_GENDER, gender)
                .apply();

        notifyListener((listener) -> listener.onGoalChanged(goalForGender(oldGender), goalForGender(gender), changedByUser));
    }

    @Override
    public float getWeight() {
        return prefs().getFloat(KEY_WEIGHT, 60);
    }

    @Override
    public void setWeight(float weight, boolean changedByUser) {
        // The old goal is captured before the write. The lambda calls getDefaultIntakeGoal again
        // after apply(), which updates the in-memory values at once, so a male weight change from
        // 60 to 70 reports 2100 then 2450.
        float oldDailyIntakeGoal = getDefaultIntakeGoal();
        prefs().edit()
                .putFloat(KEY_WEIGHT, weight)
                .apply();

        notifyListener((listener) -> listener.onGoalChanged(oldDailyIntakeGoal, getDefaultIntakeGoal(), changedByUser));
    }

    @Override
    public float getIntakeGoal() {
        // Until setIntakeGoal stores a value, the goal tracks weight and gender through the
        // derived default.
        return prefs().getFloat(KEY_INTAKE_GOAL, getDefaultIntakeGoal());
    }

    @Override
    public void setIntakeGoal(float intakeGoal, boolean changedByUser) {
        prefs().edit().putFloat(KEY_INTAKE_GOAL, intakeGoal).apply();

        notifyListener((l) -> l.onIntakeGoalChanged(intakeGoal, changedByUser));
    }

    @Override
    public long getWakeupTime() {
        return DateUtils2.withTodayDate(prefs().getLong(KEY_WAKEUP_TIME, DateUtils2.getTodayMillisAt(8, 0)));
    }

    @Override
    public void setWakeupTime(long wakeupTimeMillis) {
        // The same edit stamps KEY_CHANGED_TIME_MILLIS, and no listener is told of the change.
        prefs().edit()
                .putLong(KEY_WAKEUP_TIME, wakeupTimeMillis)
                .putLong(KEY_CHANGED_TIME_MILLIS, DateUtils2.getCurrentMillis())
                .apply();
    }

    @Override
    public long getSleepTime() {
        long sleepTime = DateUtils2.withTodayDate(prefs().getLong(KEY_SLEEP_TIME, DateUtils2.getTodayMillisAt(22, 0)));
        // When the sleep value falls before the wakeup value, for example a sleep hour past
        // midnight, it is pushed to the next day through getNextDayMillis.
        if (getWakeupTime() > sleepTime) {
            sleepTime = DateUtils2.getNextDayMillis(sleepTime);
        }

        return sleepTime;
    }

    @Override
    public void setSleepTime(long sleepTimeMillis) {
        prefs().edit()
                .putLong(KEY_SLEEP_TIME, sleepTimeMillis)
                .putLong(KEY_CHANGED_TIME_MILLIS, DateUtils2.getCurrentMillis())
                .apply();
    }

    @Override
    public int getReminderMode() {
        return prefs().getInt(KEY_REMINDER_MODE, REMINDER_MODE_AUTO);
    }

    @Override
    public void setReminderMode(int reminderMode) {
        prefs().edit().putInt(KEY_REMINDER_MODE, reminderMode).apply();
    }

    @Override
    public boolean isUnitKg() {
        return prefs().getBoolean(KEY_UNIT_FLAG, true);
    }

    @Override
    public void setUnitFlag(boolean isUnitKg) {
        prefs().edit().putBoolean(KEY_UNIT_FLAG, isUnitKg).apply();

        notifyListener((l) -> l.onUnitChanged(isUnitKg));
    }

    @Override
    public long getReminderIntervalMillis() {
        // Stored minutes are multiplied by 60,000 in int arithmetic before widening to long; the
        // default of 60 gives 3,600,000.
        return prefs().getInt(KEY_REMINDER_INTERVAL, DEFAULT_REMINDER_INTERVAL) * 1000 * 60;
    }

    @Override
    public void setReminderInterval(int reminderInterval) {
        prefs().edit()
                .putInt(KEY_REMINDER_INTERVAL, reminderInterval)
                .putLong(KEY_CHANGED_TIME_MILLIS, DateUtils2.getCurrentMillis())
                .apply();
    }

    @Override
    public long getChangedTimeMillis() {
        // -1 means no wakeup, sleep or interval change has ever been stored.
        return prefs().getLong(KEY_CHANGED_TIME_MILLIS, -1);
    }

    @Override
    public boolean isFurtherReminderFlag() {
        return prefs().getBoolean(KEY_FURTHER_REMINDER_FLAG, true);
    }

    @Override
    public void setFurtherReminderFlag(boolean flag) {
        // The flag is compared before the write. Listeners get the new value before it is stored,
        // and only when it differs from the stored one, which defaults to true.
        boolean changed = flag != isFurtherReminderFlag();
        if (changed) {
            notifyListener((l) -> l.onFurtherReminderChanged(flag));
        }

        prefs().edit().putBoolean(KEY_FURTHER_REMINDER_FLAG, flag).apply();
    }

    @Override
    public long getFurtherReminderDialogTime() {
        return prefs().getLong(KEY_FURTHER_REMINDER_DIALOG_TIME, -1);
    }

    @Override
    public void setFurtherReminderDialogTime(long time) {
        prefs().edit().putLong(KEY_FURTHER_REMINDER_DIALOG_TIME, time).apply();
    }

    @Override
    public boolean isNotificationBarShown() {
        // Defaults to true only when AppState's process name is "process_water_reminder"; any
        // stored value overrides this.
        boolean def = "process_water_reminder".equals(WaterFactory.sharedInstance().createInstance(AppState.class).getProcessName());
        return prefs().getBoolean(KEY_NOTIFICATION_BAR, def);
    }

    @Override
    public void setNotificationBarShown(boolean flag) {
        prefs().edit().putBoolean(KEY_NOTIFICATION_BAR, flag).apply();
    }

    @Override
    public void setBreathingOn(String type, boolean isOn) {
        String key = breathKeyFor(type);
        // Both results breathKeyFor gives for empty or unknown types fail this check, so such
        // calls write nothing.
        if (!TextUtils.isEmpty(key)) {
            prefs().edit().putBoolean(key, isOn).apply();
        }
    }

    @Override
    public boolean isBreathingOn(String type) {
        String key = breathKeyFor(type);
        // There is no key check here. Unknown types map to the "" key, which setBreathingOn never
        // writes, so they read the default true.
        return prefs().getBoolean(key, true);
    }
}
