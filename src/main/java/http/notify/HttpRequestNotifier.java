/*
 * Holds one finished HTTP request's url, parameters, file, tag and result, so an observer can
 * replay it to each registered listener through CMHttp.dispatchResult.
 */
package http.notify;

import cm.lib.core.im.CMHttp;
import cm.lib.core.im.CMHttpResult;
import cm.lib.core.in.ICMHttpFile;
import cm.lib.core.in.ICMHttpListener;
import cm.lib.core.in.ICMObserver;

import java.util.Map;

public final class HttpRequestNotifier implements ICMObserver.ICMNotifyListener {
    public final String url;
    public final Map params;
    public final ICMHttpFile file;
    public final Object tag;
    public final CMHttpResult result;

    public HttpRequestNotifier(String url, Map params, ICMHttpFile file, Object tag, CMHttpResult result) {
        this.url = url;
        this.params = params;
        this.file = file;
        this.tag = tag;
        this.result = result;
    }

    @Override
    public void notify(Object listener) {
        // Each listener passed in must be an ICMHttpListener, or the cast throws
        // ClassCastException.
        CMHttp.dispatchResult(url, params, file, tag, result, (ICMHttpListener) listener);
    }
}
