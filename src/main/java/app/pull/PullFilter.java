package app.pull;

import app.pull.task.PullTask;

/**
 * Decides whether the pending pull task at the head of the queue is removed.
 */
public interface PullFilter {

    /**
     * Return true to remove the task at the head of the queue.
     */
    boolean shouldDrop(PullTask task);
}
