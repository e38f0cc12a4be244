package app.mediation.api;

/**
 * 回调接口
 */
public interface Callback {

    /**
     * Takes no arguments and returns nothing, so any result has to reach the caller through shared
     * state.
     */
    void run();

}
