/*
 * Declares the notification operations AdApi implements: showing and cancelling the drink and
 * breath notifications, building and refreshing the ongoing bar, and starting or stopping its
 * service.
 */
package app.reminder.notify;

import android.app.Notification;

import cm.lib.core.in.ICMMgr;

public interface AdManager extends ICMMgr {
    void showDrinkingReminder();

    void showBreathingNotification();

    void updateOngoingNotification();

    Notification buildOngoingNotification(long lastTime);

    void cancelDrinkingReminder();

    void cancelBreathingNotification();

    void stopNotificationService();

    void startNotificationService();
}
