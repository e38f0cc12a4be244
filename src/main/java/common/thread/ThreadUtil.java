package common.thread;

/**
 * Marks a thread's name with its owner and hands the thread back for chaining.
 */
public final class ThreadUtil {

    public static <T extends Thread> T setThreadName(T thread, String owner) {
        if (!thread.getName().startsWith(owner)) {
            thread.setName(owner + "#" + thread.getName());
        }
        return thread;
    }
}
