/*
 * Routes each pull type to its executor and keeps a FIFO queue of pending pull tasks. startPull
 * creates the executor for the type, queues a PullTask named after that type and runs the executor
 * at once; unknown types queue nothing and return false. dispatchPending looks only at the head
 * task.
 */
package app.pull.task;

import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;

import app.pull.PullFactory;
import app.pull.PullFilter;

public class PullManager implements IPullManager {

    /**
     * These four types all go to the forecast executor, which picks its card from the type.
     */
    public final List<String> validTypes = Arrays.asList(
            IPullManager.PULL_TODAY,
            IPullManager.PULL_TOMORROW,
            IPullManager.PULL_AQI,
            IPullManager.PULL_INDEX);
    public ArrayDeque<PullTask> taskQueue = new ArrayDeque<>();

    /**
     * Returns a new executor from the factory, or null for a null or unknown type;
     * TextUtils.equals accepts null.
     */
    private PullExecutor createPullObserver(String type) {
        if (TextUtils.equals(type, IPullManager.PULL_CALENDAR)) {
            return PullFactory.getInstance().createInstance(PullExecutor.class, CalendarPullObserver.class);
        }
        if (validTypes.contains(type)) {
            return PullFactory.getInstance().createInstance(PullExecutor.class, ForecastPullObserver.class);
        }
        if (TextUtils.equals(type, IPullManager.PULL_NEWS)) {
            return PullFactory.getInstance().createInstance(PullExecutor.class, NewsPullObserver.class);
        }
        if (TextUtils.equals(type, IPullManager.PULL_SHARE)) {
            return PullFactory.getInstance().createInstance(PullExecutor.class, SharePullObserver.class);
        }
        if (TextUtils.equals(type, IPullManager.PULL_WARNING)) {
            return PullFactory.getInstance().createInstance(PullExecutor.class, WarningPullObserver.class);
        }
        return null;
    }

    @Override
    public void dispatchPending(PullFilter filter) {
        PullTask task = taskQueue.peek();
        if (task == null) {
            return;
        }

        // Count starts at 0, so after two increments the head task is removed whatever the filter
        // says; at most one task leaves per call.
        if (filter.shouldDrop(task) || task.getCount() >= 2) {
            taskQueue.poll();
        }
    }

    @Override
    public boolean startPull(String type, String scene, int count) {
        PullExecutor executor = createPullObserver(type);
        if (executor != null) {
            // Pending until a screen that shows this type takes it from the queue.
            taskQueue.add(new PullTask(type));
            executor.execute(type, scene, count);
            return true;
        }
        return false;
    }
}
