package app.mediation.api;

/**
 * 回调接口: what a platform reports about one requested ad, back to the mediation's session.
 */
public interface Callback {

    /**
     * The ad was closed.
     */
    void run();

    /**
     * The platform has the ad; adObject is what its show methods get back in the cache entry.
     */
    default void onLoaded(Object adObject) {
    }

    default void onFailed(int code) {
    }

    default void onShown() {
    }

    default void onClicked() {
    }

    default void onRewarded() {
    }

    default void onCompleted() {
    }
}
