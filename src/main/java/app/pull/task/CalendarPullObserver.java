/*
 * Calendar pull executor: execute ignores its arguments and starts HuangLiAlertActivity with the
 * Context captured at construction; destroy does nothing.
 */
package app.pull.task;

import com.weather.app.main.alert.HuangLiAlertActivity;

import android.content.Context;

import cm.lib.core.im.CMObserver;

import app.pull.PullFactory;

public class CalendarPullObserver extends CMObserver<PullData> implements PullExecutor {

    public Context context = PullFactory.getApplication();

    @Override
    public void execute(String type, String scene, int count) {
        HuangLiAlertActivity.start(context);
    }

    @Override
    public void destroy() {
    }
}
