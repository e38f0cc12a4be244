/*
 * Declares the operations for posting and cancelling the app's reminder notifications: morning and
 * evening step reminders, an ongoing step counter and an achievement badge, plus cancelling a
 * drink notification.
 */
package app.notification3;

import android.app.Notification;

import cm.lib.core.in.ICMMgr;

import com.draratia.app.core.bean.BadgeBean;

public interface ReminderNotifier extends ICMMgr {

    void showMorningNotification();
    void showEveningNotification();
    void refreshOngoingNotification();
    Notification buildOngoingNotification(int steps);
    boolean isMorningShownToday();
    boolean isEveningShownToday();

    void cancelMorning();
    void cancelEvening();
    void cancelOngoing();
    void cancelBadge();
    void cancelDrink();

    /**
     * Each id keys one notification slot, so posting again with the same id replaces that
     * notification and cancelling removes it.
     */
    int MORNING_ID = 1;
    int EVENING_ID = 2;
    int ONGOING_ID = 3;
    int BADGE_ID = 4;
    String CHANNEL_DRINK_ID = "channel_drink";
    int EXTRA_ID = 23;
    int DRINK_ID = 5;

    void showBadgeNotification(BadgeBean badge);

    void init();

    void release();
}
