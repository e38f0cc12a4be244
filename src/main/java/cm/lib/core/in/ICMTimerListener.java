package cm.lib.core.in;

public interface ICMTimerListener {
    /**
     * @param count how many times the timer has fired, this time included
     */
    void onComplete(long count);
}
