/*
 * Boots logging the way the app does by initialising UtilsMMkv, UtilsSp and UtilsLogic. It then
 * posts one event and one crash through UtilsLog and reads them back from the log server over
 * ICMHttp. Posting may finish on a worker thread, so reads go through a polling helper that
 * retries until a matching entry appears.
 */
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
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;

/** Events and crashes that UtilsLog posts reach the log server (the stand-in in stubs/) and are kept there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilsLogServerTest {
    @Test
    public void eventsAndCrashesAreKeptByTheLogServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What CMApplication does with HApplication's init config; UtilsLogic starts the log.
        UtilsMMkv.init(app);
        UtilsSp.init(app);
        UtilsLogic.init(app, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        // The nanoTime suffix makes the event name unique, so entries kept from earlier runs
        // cannot satisfy the lookup.
        String event = "event_" + System.nanoTime();
        JSONObject params = new JSONObject().put("page", "home");
        UtilsLog.log("test", event, params);
        UtilsLog.send();
        UtilsLog.logCrash(new IllegalStateException("crash " + event));

        JSONObject kept = find(UtilsLogic.getLogURL(), "event", event);
        assertEquals("test", kept.getString("category"));
        assertEquals("home", kept.getJSONObject("params").getString("page"));
        assertEquals(app.getPackageName(), kept.getJSONObject("basic").getString("pkg"));
        // Crash entries are matched by the mere presence of a stack field (value null), and the
        // newest such entry must carry this run's message.
        assertTrue(find(UtilsLogic.getCrashURL(), "stack", null).getString("stack").contains("crash " + event));
    }

    /** Polls what the server kept (events may still be on their way from the thread pool). */
    private JSONObject find(String url, String field, String value) throws Exception {
        ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
        // Up to 50 rounds with a 100 ms pause, about five seconds plus request time, before giving
        // up.
        for (int i = 0; i < 50; i++) {
            JSONArray data = new JSONObject(new String(http.requestToBufferByGetSync(url, null, null, 5000, 5000, false).getBuffer())).getJSONArray("data");
            // Scans from the end of the data array so the most recently kept match wins.
            for (int j = data.length() - 1; j >= 0; j--) {
                JSONObject entry = data.getJSONObject(j);
                if (value == null ? entry.has(field) : value.equals(entry.optString(field))) return entry;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing kept with " + field + "=" + value);
    }
}
