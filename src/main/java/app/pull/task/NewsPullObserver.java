package app.pull.task;

import com.weather.app.main.alert.NewsAlertActivity;

import app.pull.PullFactory;

import cm.lib.core.im.CMObserver;

/**
 * Executor for news pulls: it shows the news alert.
 */
public class NewsPullObserver extends CMObserver<PullData> implements PullExecutor {

    @Override
    public void execute(String type, String scene, int count) {
        NewsAlertActivity.start(PullFactory.getApplication());
    }

    @Override
    public void destroy() {
    }
}
