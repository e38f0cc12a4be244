/*
 * Callback that gets a setting key and its new int value.
 */
package app.settings;

public interface SettingListener {

    void onSettingChanged(String settingKey, int value);
}
