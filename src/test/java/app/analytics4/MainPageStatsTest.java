/*
 * Starts the app under Robolectric and counts the main/show events that the log server holds. It
 * then opens the tab, polls until the count changes and expects exactly one more. mainShows
 * fetches the log URL synchronously and counts the entries of the data array whose category is
 * main and whose event is show.
 */
package app.analytics4;

import static org.junit.Assert.assertEquals;

import com.weather.app.WeatherStart;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMHttp;
import cm.logic.utils.UtilsLogic;

/** Opening the weather tab (a default tab of the start) reports its visit to the log server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainPageStatsTest {

    /** How many ("main", "show") events the log server has kept. */
    private int mainShows() throws Exception {
        ICMHttp http = SolroVexFactory.getInstance().createInstance(ICMHttp.class);
        JSONArray data = new JSONObject(new String(http.requestToBufferByGetSync(UtilsLogic.getLogURL(), null, null, 5000, 5000, false).getBuffer())).getJSONArray("data");
        int count = 0;
        for (int i = 0; i < data.length(); i++) {
            JSONObject entry = data.getJSONObject(i);
            if ("main".equals(entry.optString("category")) && "show".equals(entry.optString("event"))) count++;
        }
        return count;
    }

    @Test
    public void weatherTabVisitIsLogged() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        int before = mainShows();
        WeatherStart.openTab(WeatherStart.host());
        // Polls at most 50 times with a 100 ms sleep, so it gives up after roughly five seconds;
        // waitFor is called on each pass with a condition that is always true.
        for (int i = 0; i < 50 && mainShows() == before; i++) {
            WeatherStart.waitFor(() -> true);
            Thread.sleep(100);
        }
        // Exactly one more is required, so a second event from the same visit also fails the test.
        assertEquals(before + 1, mainShows());
    }
}
