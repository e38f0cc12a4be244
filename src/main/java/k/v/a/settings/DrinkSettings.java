/*
 * Declares the drink settings contract: units, gender, weight, daily intake goal, wake and sleep
 * times, reminder interval and mode, notification bar and breathing toggles. These are persisted
 * under PREFS_NAME with the KEY_ constants. Implementations also act as an observer hub that
 * notifies registered Listener objects when the goal, the unit or the further-reminder state
 * changes.
 */
package k.v.a.settings;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DrinkSettings extends ICMObserver<DrinkSettings.Listener>, ICMMgr {
    String UNIT_ML = "ml";
    String UNIT_KG = "kg";
    String UNIT_LBS = "lbs";
    String UNIT_FL_OZ = "fl oz";

    int DEFAULT_INTAKE_GOAL = 800;
    int MAX_INTAKE_GOAL = 4500;
    /**
     * Stored integer codes. DrinkSettingsImpl treats any value other than GENDER_MALE like female
     * when it derives the goal.
     */
    int GENDER_MALE = 1;
    int GENDER_FEMALE = 2;
    int DEFAULT_GENDER = GENDER_MALE;

    int DEFAULT_CUP_ML = 500;
    int DEFAULT_REMINDER_INTERVAL = 60; // minutes

    int FURTHER_REMINDER_MINUTES_SHORT = 30;
    int FURTHER_REMINDER_MINUTES_MEDIUM = 45;
    int FURTHER_REMINDER_MINUTES_LONG = 60;
    int FURTHER_REMINDER_MINUTES_MAX = 90;

    /**
     * Values stored under KEY_REMINDER_MODE; DrinkSettingsImpl returns REMINDER_MODE_AUTO when
     * none is saved.
     */
    int REMINDER_MODE_OFF = 1;
    int REMINDER_MODE_MUTE = 2;
    int REMINDER_MODE_AUTO = 3;

    /**
     * Type names accepted by setBreathingOn and isBreathingOn. DrinkSettingsImpl maps each one to
     * the matching KEY_*_BREATHING_ON preference.
     */
    String BREATH_MORNING = "breath_morning";
    String BREATH_OFFICE = "breath_office";
    String BREATH_BED = "breath_bed";

    String PREFS_NAME = "drink_settings";

    String KEY_UNIT_FLAG = "flag_unit";
    String KEY_INTAKE_GOAL = "intake_goal";
    String KEY_GENDER = "gender";
    String KEY_WEIGHT = "weight";
    String KEY_WAKEUP_TIME = "wakeup_time";
    String KEY_SLEEP_TIME = "sleep_time";
    String KEY_REMINDER_INTERVAL = "reminder_interval";
    String KEY_REMINDER_MODE = "reminder_mode";
    String KEY_FURTHER_REMINDER_FLAG = "further_reminder_flag";
    /**
     * Timestamp written together with each wakeup, sleep and reminder interval change, and read
     * back through getChangedTimeMillis.
     */
    String KEY_CHANGED_TIME_MILLIS = "sp_key_changed_time_array_millis";
    String KEY_FURTHER_REMINDER_DIALOG_TIME = "show_further_reminder_dialog_time";
    String KEY_NOTIFICATION_BAR = "show_notification_bar";
    String KEY_MORNING_BREATHING_ON = "is_morning_breathing_on";
    String KEY_OFFICE_BREATHING_ON = "is_office_breathing_on";
    String KEY_BEDTIME_BREATHING_ON = "is_bedtime_breathing_on";

    float getDefaultIntakeGoal();

    int getGender();

    void setGender(int gender, boolean changedByUser);

    float getWeight();

    void setWeight(float weight, boolean changedByUser);

    float getIntakeGoal();

    void setIntakeGoal(float intakeGoal, boolean changedByUser);

    long getWakeupTime();

    void setWakeupTime(long wakeupTimeMillis);

    long getSleepTime();

    void setSleepTime(long sleepTimeMillis);

    int getReminderMode();

    void setReminderMode(int reminderMode);

    void setUnitFlag(boolean isUnitKg);

    boolean isUnitKg();

    long getReminderIntervalMillis();

    void setReminderInterval(int reminderInterval);

    long getChangedTimeMillis();

    boolean isFurtherReminderFlag();

    void setFurtherReminderFlag(boolean flag);

    long getFurtherReminderDialogTime();

    void setFurtherReminderDialogTime(long time);

    boolean isNotificationBarShown();

    void setNotificationBarShown(boolean flag);


    void setBreathingOn(String type, boolean isOn);

    boolean isBreathingOn(String type);

    /**
     * Callbacks fired by DrinkSettingsImpl. onGoalChanged fires on gender or weight writes with
     * the old and new derived goals. onIntakeGoalChanged fires on explicit goal writes.
     * onUnitChanged fires on every unit write. onFurtherReminderChanged fires only when the flag
     * actually flips.
     */
    interface Listener {
        void onUnitChanged(boolean isUnirKg);

        void onGoalChanged(float oldDailyIntakeGoal, float newDailyIntakeGoal, boolean changedByUser);

        void onIntakeGoalChanged(float newIntakeGoal, boolean changedByUser);

        void onFurtherReminderChanged(boolean isOn);
    }

    /**
     * Source-retention marker with no members; the compiler drops it, so it cannot be read at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
    @interface Marker {
    }
}
