package app.pull.task;

/**
 * Listener type of the pull executors.
 */
public interface PullData {
}
