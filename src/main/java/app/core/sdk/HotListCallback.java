/*
 * Callback contract with one success hook and one error hook.
 */
package app.core.sdk;

public interface HotListCallback {
    void onSuccess();

    void error();
}
