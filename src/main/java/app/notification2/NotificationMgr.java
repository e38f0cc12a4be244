/*
 * Manager contract for notifications, with a single init call, string status codes and two action
 * strings for the daily click and daily alarm events.
 */
package app.notification2;

import cm.lib.core.in.ICMMgr;

public interface NotificationMgr extends ICMMgr {
    String STATUS_IDLE = "0";
    String STATUS_ACTIVE = "1";
    String STATUS_DONE = "2";

    String ACTION_DAILY_CLICK = "action_notification_daily_click"; // 点击通知事件
    String ACTION_ALARM_DAILY = "action_notification_alarm_daily"; // 定时事件

    void init();
}
