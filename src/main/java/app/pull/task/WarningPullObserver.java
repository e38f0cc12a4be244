package app.pull.task;

import cm.lib.core.im.CMObserver;

import app.pull.PullFactory;

/**
 * Executor for warning pulls. It only reads the application context.
 */
public class WarningPullObserver extends CMObserver<PullData> implements PullExecutor {

    @Override
    public void execute(String type, String scene, int count) {
        PullFactory.getApplication();
    }

    @Override
    public void destroy() {
    }
}
