/*
 * Stores user settings in the application's default SharedPreferences, one key per setting, and
 * reads them back with fixed fallbacks when a key is absent. Every setter writes through
 * edit().apply(), so the in-memory value changes at once and the disk write happens in the
 * background. Notification settings live under the caller's key plus NOTIFICATION_SUFFIX and take
 * per-key defaults from defaultValueOf. Listeners are notified only from setNotificationSetting,
 * and only when the value really changes.
 */
package app.settings;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import cm.lib.core.im.CMObserverIntelligence;

import com.draratia.app.core.Gender;

import java.util.concurrent.TimeUnit;

import app.data.ServiceFactory;
import app.notification3.ReminderNotifier;
import app.utils.DateUtils2;

public class UserSettingsImpl extends CMObserverIntelligence<SettingListener>
    implements UserSettings {

    /**
     * Appended to a notification key to form its preference key, e.g. "pull_drink" is stored as
     * "pull_drink_notification_enable".
     */
    public static final String NOTIFICATION_SUFFIX = "_notification_enable";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_WEIGHT = "weight";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_TODAY_ACTIVE_TIME = "today_active_time";
    public static final String KEY_PROGRAM_USED = "program_used";
    public static final String KEY_GOING_BAR = "going_bar";
    public static final String KEY_SAVE_USED = "save_used";
    public static final String KEY_WAKEUP_TIME = "wakeup_time";
    public static final String KEY_SLEEP_TIME = "sleep_time";
    public static final String KEY_FIRST_IN = "first_in";
    public static final String KEY_ALERT_STATUS = "alert_status";

    /**
     * Fallback for getGender; it must match a Gender constant name, since it goes through
     * Gender.valueOf.
     */
    public String defaultGender = "FEMALE";
    public String defaultBirthday = "2000-01-01"; // Format: "YYYY-MM-DD"
    public int defaultHeight = 165;
    public float defaultWeight = 60.0f;
    public float defaultLightWeight = 50.0f;

    public final SharedPreferences sharedPrefs;
    public final ReminderNotifier repository;

    public UserSettingsImpl() {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(
            ServiceFactory.getApplication());

        repository = ServiceFactory.getInstance().createInstance(
            ReminderNotifier.class);
    }

    @Override
    public Gender getGender() {
        // Reverses setGender, which stores gender.name(); a stored string that is not a Gender
        // constant makes valueOf throw IllegalArgumentException.
        return Gender.valueOf(
            sharedPrefs.getString(KEY_GENDER, defaultGender)
        );
    }

    @Override
    public long getWakeUpTime() {
        // With no stored time the default comes from DateUtils2.getTodayMillisAt(7, 0); either way
        // the value passes through DateUtils2.withTodayDate before it is returned.
        return DateUtils2.withTodayDate(
            sharedPrefs.getLong(KEY_WAKEUP_TIME, DateUtils2.getTodayMillisAt(7, 0))
        );
    }

    @Override
    public int getNotificationSetting(String key) {
        // When the suffixed key is absent, defaultValueOf supplies the value, e.g. "pull_fruit"
        // gives 200.
        return sharedPrefs.getInt(
            key + NOTIFICATION_SUFFIX, defaultValueOf(key)
        );
    }

    /**
     * Keys are compared with TextUtils.equals, so a null or unlisted key falls through to -1.
     */
    private int defaultValueOf(String key) {
        if (TextUtils.equals(key, "pull_drink")) {
            return 8;
        } else if (TextUtils.equals(key, "pull_fruit")) {
            return 200;
        } else if (TextUtils.equals(key, "pull_breath")) {
            return 1;
        } else if (TextUtils.equals(key, "pull_plank")) {
            return 1;
        } else if (TextUtils.equals(key, "pull_neck")) {
            return 1;
        } else if (TextUtils.equals(key, "pull_stretch")) {
            return 1;
        } else if (TextUtils.equals(key, "tips_sleep")) {
            // 8 hours = 8 * 60 * 60 * 1000 ms
            return (int) TimeUnit.HOURS.toMillis(8);
        } else {
            return -1;
        }
    }

    @Override
    public void setWeight(float weight) {
        this.sharedPrefs.edit()
            .putFloat(KEY_WEIGHT, weight)
            .apply();
    }

    @Override
    public long getTodayActiveTime() {
        return sharedPrefs.getLong(KEY_TODAY_ACTIVE_TIME, 0);
    }

    @Override
    public void setGender(Gender gender) {
        sharedPrefs.edit()
            .putString(KEY_GENDER, gender.name())
            .apply();
    }

    @Override
    public long getSleepTime() {
        return DateUtils2.withTodayDate(
            sharedPrefs.getLong(KEY_SLEEP_TIME, DateUtils2.getTodayMillisAt(23, 0))
        );
    }

    @Override
    public boolean isNotificationEnabled(String key) {
        // This boolean shares its storage key with the int from getNotificationSetting, so only a
        // stored boolean is read; any other stored value counts as enabled.
        Object stored = sharedPrefs.getAll().get(key + NOTIFICATION_SUFFIX);
        return stored instanceof Boolean ? (Boolean) stored : true;
    }

    @Override
    public void setTodayActiveTime(long timestamp) {
        sharedPrefs.edit()
            .putLong(KEY_TODAY_ACTIVE_TIME, timestamp)
            .apply();
    }

    @Override
    public void setBirthday(long timestamp) {
        sharedPrefs.edit()
            .putLong(KEY_BIRTHDAY, timestamp)
            .apply();
    }

    @Override
    public void setHeight(float height) {
        this.sharedPrefs.edit()
            .putFloat(KEY_HEIGHT, height)
            .apply();
    }

    @Override
    public float getHeight() {
        // defaultHeight is an int and widens to 165.0f here.
        return sharedPrefs.getFloat(KEY_HEIGHT, defaultHeight);
    }

    @Override
    public void setAlertStatus(boolean status) {
        if (this.sharedPrefs == null) {
            return;
        }
        this.sharedPrefs.edit()
            .putBoolean(KEY_ALERT_STATUS, status)
            .apply();
    }

    @Override
    public void setWakeUpTime(long timestamp) {
        sharedPrefs.edit()
            .putLong(KEY_WAKEUP_TIME, timestamp)
            .apply();
    }

    @Override
    public float getWeight() {
        return sharedPrefs.getFloat(KEY_WEIGHT, defaultWeight);
    }

    @Override
    public void setNotificationSetting(String key, int value) {
        // Compares against the effective current value, default included, so storing the default
        // when nothing is stored writes nothing and notifies no one; e.g. setting "pull_drink" to
        // 8 on a fresh install is a no-op.
        if (value != getNotificationSetting(key)) {
            sharedPrefs.edit()
                .putInt(key + NOTIFICATION_SUFFIX, value)
                .apply();

            // Runs after apply(), so the new value is already readable from sharedPrefs when
            // listeners are called.
            notifyListener(listeners ->
                listeners.onSettingChanged(key, value)
            );
        }
    }

    @Override
    public boolean isAlertEnabled() {
        if (this.sharedPrefs == null) {
            return true;
        }
        // Alerts count as enabled until setAlertStatus(false) is stored; the null guard above
        // gives the same default.
        return this.sharedPrefs.getBoolean(KEY_ALERT_STATUS, true);
    }

    @Override
    public void setSleepTime(long timestamp) {
        sharedPrefs.edit()
            .putLong(KEY_SLEEP_TIME, timestamp)
            .apply();
    }
}
