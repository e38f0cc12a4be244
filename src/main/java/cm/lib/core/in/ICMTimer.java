package cm.lib.core.in;

public interface ICMTimer extends ICMObj {

    /**
     * Calls the listener on the main thread after delay ms, then every period ms while period is
     * above 0, until stop.
     */
    boolean start(long delay, long period, ICMTimerListener listener);

    void stop();
}
