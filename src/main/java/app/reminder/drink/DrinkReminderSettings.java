/*
 * Contract for the drink reminder settings and today's cup count, with DrinkListener observers for
 * count changes; DrinkReminderPrefs implements it over SharedPreferences.
 */
package app.reminder.drink;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * 饮水提醒配置
 */
public interface DrinkReminderSettings extends ICMMgr, ICMObserver<DrinkReminderSettings.DrinkListener> {

    /**
     * DrinkReminderPrefs returns a fixed 12 here.
     */
    float getWaterPerCup();

    /**
     * 设置通知模式
     */
    void setReminderMode(int mode);

    /**
     * 获取起床的时间
     */
    long getWakeUpTime();

    /**
     * 获取上次喝水时间
     */
    long getLastDrinkTime();

    /**
     * 记录喝水时间
     */
    void recordDrinkTime();

    /**
     * 是否继续提醒喝水
     */
    boolean isFurtherReminder();

    /**
     * 设置全天喝水的量
     */
    void setAllDrinkCount(int count);

    /**
     * 获取全天喝水的量
     */
    int getAllDrinkCount();

    /**
     * 获取提醒喝水的间隔时间
     */
    long getIntervalTime();

    /**
     * 获取睡觉时间
     */
    long getSleepTime();

    /**
     * 设置提醒喝水的间隔时间
     */
    void setIntervalTime(long time);

    /**
     * 设置是否一直提醒
     */
    void setFurtherReminder(boolean furtherReminder);

    /**
     * 今天已喝水的杯数
     */
    int getHaveDrinkCount();

    /**
     * 设置起床的时间
     */
    void setWakeupTime(long time);

    /**
     * 添加一杯水
     */
    void addDrink();

    /**
     * Returns the mode last passed to setReminderMode; DrinkReminderPrefs falls back to
     * MODE_SOUND.
     */
    int getReminderMode();

    /**
     * 设置睡觉的时间
     */
    void setSleepTime(long time);

    int MODE_VIBRATE = 1;
    /**
     * MODE_SOUND is the reminder mode DrinkReminderPrefs reports when none is stored.
     */
    int MODE_SOUND = 2;

    int MODE_SILENT_MAX = 16;
    int MODE_EIGHT = 8;
    int MODE_TWELVE = 12;
    int MODE_NONE = 0;

    int MODE_ONE_UNIT = 1;
    int MODE_TWO_UNIT = 2;

    /**
     * DrinkReminderPrefs calls onHaveDrinkCountChanged after addDrink and onAllDrinkCountChanged
     * after setAllDrinkCount, each with the new value.
     */
    interface DrinkListener {
        void onHaveDrinkCountChanged(int count);

        void onAllDrinkCountChanged(int count);
    }

    /**
     * Empty callbacks, so a listener can extend it and override only the one it needs.
     */
    class NoopDrinkListener implements DrinkListener {

        @Override
        public void onHaveDrinkCountChanged(int count) {

        }

        @Override
        public void onAllDrinkCountChanged(int count) {

        }
    }
}
