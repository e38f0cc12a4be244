package cm.lib.core.in;

import java.util.Map;

public interface ICMHttp extends ICMObj {

    ICMHttpResult requestToBufferByGetSync(String url, Map<String, String> params, Map<String, String> headers, int connectTimeout, int readTimeout, boolean useCaches);

    ICMHttpResult requestToBufferByPostSync(String url, Map<String, String> params, Map<String, String> headers);

    /**
     * Posts on a worker thread and hands the result to the listener on the main thread.
     */
    void requestToBufferByPostAsync(String url, Map<String, String> params, ICMHttpFile file, Object tag, ICMHttpListener listener);
}
