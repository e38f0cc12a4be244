/*
 * Both callbacks get a success flag and have empty default bodies, so a listener overrides only
 * the one it needs.
 */
package cm.logic.core.config.in;

public interface IConfigMgrListener {

    default void onLoadConfigAsyncComplete(boolean isSuccess) {
    }

    default void onRequestConfigAsyncComplete(boolean isSuccess) {
    }
}
