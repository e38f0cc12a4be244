package app.pull.task;

import com.weather.app.main.alert.DisasterAlertActivity;

import cm.lib.core.im.CMObserver;

import app.pull.PullFactory;

/**
 * Executor for warning pulls: it shows the disaster warning alert.
 */
public class WarningPullObserver extends CMObserver<PullData> implements PullExecutor {

    @Override
    public void execute(String type, String scene, int count) {
        DisasterAlertActivity.start(PullFactory.getApplication());
    }

    @Override
    public void destroy() {
    }
}
