package app.pull.task;

import com.weather.app.main.alert.ShareAlertActivity;

import app.pull.PullFactory;

import cm.lib.core.im.CMObserver;

/**
 * Executor for share pulls: it shows the share alert.
 */
public class SharePullObserver extends CMObserver<PullData> implements PullExecutor {

    @Override
    public void execute(String type, String scene, int count) {
        ShareAlertActivity.launch(PullFactory.getApplication());
    }

    @Override
    public void destroy() {
    }
}
