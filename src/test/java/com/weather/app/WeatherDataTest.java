/*
 * Records, through one listener on the weather service, each full load's current temperature or
 * each error code, in arrival order. The tests then point the app at a failing API path with
 * WeatherInitializer.setHost after start has set the working one. The first test compares the
 * answers before and after the switch. The second feeds a location fix into the tab after the
 * switch and waits for the page's failure toast.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.weather.app.bean.AlertBean;
import com.weather.app.bean.Area;
import com.weather.app.bean.DailyBean;
import com.weather.app.bean.HourlyBean;
import com.weather.app.bean.MinutelyBean;
import com.weather.app.bean.RealTimeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.location.LocationManager;
import app.location.LocationService;
import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.weather.WeatherService;
import lib.WeatherInitializer;

/**
 * The weather data layer: when the weather API fails, a place asked before gets its last good
 * answer, and a place never answered reaches the page's error path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WeatherDataTest {

    /**
     * Collects the temperature of each full load and the code of each error in one list, so a test
     * can count answers and compare them; the partial callbacks add nothing.
     */
    static List<Object> listen(WeatherService weather) {
        List<Object> results = new ArrayList<>();
        weather.addListener(new WeatherService.WeatherObserver() {
            public void onWeatherLoaded(double lng, double lat, HourlyBean hourly, DailyBean daily, AlertBean alert, MinutelyBean minutely, RealTimeBean realTime, long serverTime, int isManual) {
                results.add(realTime.getTemperature());
            }

            public void onDailyLoaded(double lng, double lat, DailyBean daily) {
            }

            public void onRealtimeLoaded(double lng, double lat, RealTimeBean realTime) {
            }

            public void onMinutelyLoaded(double lng, double lat, MinutelyBean minutely) {
            }

            public void onHourlyLoaded(double lng, double lat, HourlyBean hourly) {
            }

            public void onError(int errorCode, String message) {
                results.add(errorCode);
            }
        });
        return results;
    }

    @Test
    public void lastGoodAnswerServesWhileTheApiFails() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        WeatherService weather = PullFactory.getInstance().createInstance(WeatherService.class);
        List<Object> results = listen(weather);
        Area beijing = AreaRepository.getInstance().findAreaByCode(110000);
        weather.requestWeather(beijing);
        // The first request goes to the working API, so this waits for exactly one entry before
        // the host is switched.
        waitFor(() -> results.size() == 1);

        // Later requests go to the /down path under the same API base, so this second request
        // fails at the server.
        WeatherInitializer.setHost(WeatherStart.API + "/down");
        weather.requestWeather(beijing);
        waitFor(() -> results.size() == 2);
        // Had the failed request reached onError, the second entry would be an error code instead
        // of the first answer's temperature.
        assertEquals(results.get(0), results.get(1));
    }

    @Test
    public void failedRequestShowsThePagesError() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        // The host is switched before the tab opens, so even the located city's first request
        // fails and no earlier answer exists for that place.
        WeatherInitializer.setHost(WeatherStart.API + "/down");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherStart.openTab(WeatherStart.host());
        LocationManager location = (LocationManager) PullFactory.getInstance().createInstance(LocationService.class);
        // The fix goes straight to the location manager's listener, as the location client would
        // hand it on.
        location.locationListener.onLocationChanged(WeatherTabTest.fix(23.13, 113.28, "440100", "广州市"));
        // Only this exact toast text ends the wait; if it never appears, waitFor fails after its
        // 300 rounds.
        waitFor(() -> "天气数据获取失败...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
