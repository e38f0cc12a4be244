package app.pull.task;

import cm.lib.core.im.CMObserver;

/**
 * Executor for share pulls. Both methods do nothing.
 */
public class SharePullObserver extends CMObserver<PullData> implements PullExecutor {

    @Override
    public void execute(String type, String scene, int count) {
    }

    @Override
    public void destroy() {
    }
}
