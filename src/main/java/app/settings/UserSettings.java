/*
 * Contract for per-user settings: today's active time, gender, birthday, height, weight, wake-up
 * and sleep times, an alert flag, and int notification settings looked up by key. It also extends
 * ICMObserver typed with SettingListener, which UserSettingsImpl notifies when a notification
 * setting changes.
 */
package app.settings;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.draratia.app.core.Gender;

public interface UserSettings extends ICMMgr, ICMObserver<SettingListener> {

    long getTodayActiveTime();

    void setTodayActiveTime(long timestamp);

    void setGender(Gender gender);

    Gender getGender();

    void setBirthday(long timestamp);

    void setHeight(float height);

    float getHeight();

    void setWeight(float weight);

    float getWeight();

    void setWakeUpTime(long timestamp);

    long getWakeUpTime();

    void setSleepTime(long timestamp);

    long getSleepTime();

    void setAlertStatus(boolean status);

    boolean isAlertEnabled();

    int getNotificationSetting(String key);

    boolean isNotificationEnabled(String key);

    void setNotificationSetting(String key, int value);
}
