/*
 * Contract for a manager that turns realtime and daily weather into the ongoing notification, and
 * builds that notification from a bean.
 */
package app.notify;

import android.app.Notification;

import cm.lib.core.in.ICMMgr;

import com.weather.app.bean.DailyBean;
import com.weather.app.bean.NotificationBean;
import com.weather.app.bean.RealTimeBean;

public interface NotificationProvider extends ICMMgr {

    void updateNotification(RealTimeBean realTimeBean, DailyBean dailyBean);

    Notification buildNotification(NotificationBean bean);
}
