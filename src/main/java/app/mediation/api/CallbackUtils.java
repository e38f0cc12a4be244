/*
 * runCallback does nothing with its callback, null included, and never calls it.
 */
package app.mediation.api;

public final class CallbackUtils {

    public static void runCallback(Callback callback) {
    }
}
