/*
 * Feeds a location fix straight into the location manager's listener, adds a second city through
 * the city manager, and waits for each page's temperature text. It then compares that text with
 * what the weather API gives for the same place. The helpers fix and heat also serve WeatherStart,
 * WeatherDataTest and WidgetTest.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.weather.app.bean.Area;
import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.WeatherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.location.LocationManager;
import app.location.LocationService;
import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.weather.presenter.city.CityManager;

/**
 * The weather tab (/weather/WeatherFragment): the host's location fix makes the located city's
 * page, a city added from the list gets the next page, and each page shows its own place's
 * weather from the weather API.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WeatherTabTest {

    /** The host's location fix as the location client hands it on. */
    static AMapLocation fix(double lat, double lng, String adCode, String district) {
        // Latitude comes first and longitude second, so fix(39.956, 116.310, ...) is latitude
        // 39.956.
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        AMapLocation fix = new AMapLocation(location);
        fix.setAdCode(adCode);
        fix.setDistrict(district);
        // An empty POI name and error code 0 make this a successful fix.
        fix.setPoiName("");
        fix.setErrorCode(0);
        return fix;
    }

    /**
     * Throws while the page has no view; a page shows a value ending in ° once weather has
     * arrived, which is what the waits test for.
     */
    static String heat(HomeFragment page) {
        return ((TextView) page.requireView().findViewById(R.id.tv_heat)).getText().toString();
    }

    @Test
    public void locatedAndAddedCitiesShowTheirOwnWeather() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherFragment tab = (WeatherFragment) WeatherStart.openTab(WeatherStart.host());

        LocationManager location = (LocationManager) PullFactory.getInstance().createInstance(LocationService.class);
        location.locationListener.onLocationChanged(fix(39.956, 116.310, "110108", "海淀区"));
        // The tab's pager gets its first page only once the fix has been handled.
        waitFor(() -> tab.pagerAdapter.getCount() == 1);
        HomeFragment located = (HomeFragment) tab.pagerAdapter.instantiateItem(tab.viewPager, 0);
        waitFor(() -> heat(located).endsWith("°"));

        Area guangzhou = AreaRepository.getInstance().findAreaByCode(440100);
        PullFactory.getInstance().createInstance(CityManager.class).addCity(guangzhou);
        // Adding a city adds a second page and also moves the pager to it; both must hold before
        // index 1 is read.
        waitFor(() -> tab.pagerAdapter.getCount() == 2 && tab.viewPager.getCurrentItem() == 1);
        HomeFragment added = (HomeFragment) tab.pagerAdapter.instantiateItem(tab.viewPager, 1);
        waitFor(() -> heat(added).endsWith("°"));

        // The located district's stored place is used, not the raw fix.
        Area haidian = AreaRepository.getInstance().findAreaByCode(110108);
        // Both sides are rounded alike: WeatherStart.temperature rounds the API value with
        // Math.round, so 21.6 gives 22 and the page must read "22°".
        assertEquals(WeatherStart.temperature(haidian) + "°", heat(located));
        assertEquals(WeatherStart.temperature(guangzhou) + "°", heat(added));
    }
}
