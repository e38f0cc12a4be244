/*
 * Callback for the async POST; the default body does nothing, so implementers override only what
 * they use.
 */
package cm.lib.core.in;

import java.util.Map;

public interface ICMHttpListener {

    default void onRequestToBufferByPostAsyncComplete(String url, Map<String, String> params, Object tag, ICMHttpResult result) {
    }
}
