/*
 * Tests reachability with one synchronous GET to a fixed HTTP host on the shared thread pool, and
 * reports the outcome to DataCollector together with the caller's map.
 */
package app.netcheck;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.lib.core.in.ICMHttpResult;
import cm.lib.core.in.ICMThreadPool;

import java.util.Map;

import app.analytics4.DataCollector;

public class NetworkChecker {
    public static void checkConnectivity(Map<String, String> sourceMap) {
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(() -> {
            ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
            // Both timeout arguments are 12000 ms. A null or failed result is reported as failure,
            // with the exception text added to the message.
            ICMHttpResult result = http.requestToBufferByGetSync("http://www.baidu.com",
                    null, null, 12000, 12000, false);
            if (result != null && result.isSuccess()) {
                DataCollector.collectNetworkTest(sourceMap, true, "");
            } else {
                String message = "百度请求异常：" + (result == null ? "null" : result.getException());
                DataCollector.collectNetworkTest(sourceMap, false, message);
            }
        });
    }
}
