package cm.lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;

/** Events and crashes that UtilsLog posts reach the log server (the stand-in in stubs/) and are kept there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsLogServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    // The URLs UtilsLogic makes from HApplication's domain.
    private final String logUrl = "https://log.vendor.example/api/v7/log/" + app.getPackageName();
    private final String crashUrl = "https://log.vendor.example/api/v7/crash/" + app.getPackageName();

    @Test
    public void eventsAndCrashesAreKeptByTheLogServer() throws Exception {
        // What CMApplication and UtilsLogic.init set up before the log.
        UtilsSp.init(app);
        SolroVexFactory.setApplication(app);
        UtilsEnv.init(app, "OTHER");
        UtilsLog.init(app, true, false, logUrl, crashUrl, null);
        String event = "event_" + System.nanoTime();
        JSONObject params = new JSONObject().put("page", "home");
        UtilsLog.log("test", event, params);
        UtilsLog.send();
        UtilsLog.logCrash(new IllegalStateException("crash " + event));

        JSONObject kept = find(logUrl, "event", event);
        assertEquals("test", kept.getString("category"));
        assertEquals("home", kept.getJSONObject("params").getString("page"));
        assertEquals(app.getPackageName(), kept.getJSONObject("basic").getString("pkg"));
        assertTrue(find(crashUrl, "stack", null).getString("stack").contains("crash " + event));
    }

    /** Polls what the server kept (events may still be on their way from the thread pool). */
    private JSONObject find(String url, String field, String value) throws Exception {
        ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
        for (int i = 0; i < 50; i++) {
            JSONArray data = new JSONObject(new String(http.requestToBufferByGetSync(url, null, null, 5000, 5000, false).getBuffer())).getJSONArray("data");
            for (int j = data.length() - 1; j >= 0; j--) {
                JSONObject entry = data.getJSONObject(j);
                if (value == null ? entry.has(field) : value.equals(entry.optString(field))) return entry;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing kept with " + field + "=" + value);
    }
}
