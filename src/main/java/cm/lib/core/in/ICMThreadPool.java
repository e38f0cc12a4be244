package cm.lib.core.in;

public interface ICMThreadPool extends ICMObj {

    /**
     * Runs onRun on a worker thread, then onComplete on the main thread.
     */
    boolean run(ICMThreadPoolListener listener);

    boolean run(Runnable runnable);
}
