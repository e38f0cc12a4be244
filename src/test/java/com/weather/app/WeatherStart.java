package com.weather.app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weather.app.bean.Area;
import com.weather.app.main.home.HomeFragment;
import com.weather.app.main.home.WeatherFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.location.LocationManager;
import app.location.LocationService;
import app.pull.PullFactory;
import app.tabs.TabManager;
import cm.largeboard.HApplication;
import cm.largeboard.MainActivity;
import cm.largeboard.middle.TabType;
import com.bramerel.app.view.MyViewPager;
import app.pull.area.AreaRepository;
import lib.WeatherInitializer;

/**
 * The app's start for the weather part (HApplication and its WeatherInitializer call), the main
 * screen's weather tab, and waits on the main looper.
 */
public final class WeatherStart {
    public static final String API = "http://api.tools.example/api/v7/weather/cy/com.example.weather";

    private WeatherStart() {
    }

    public static Application start(Application application) {
        // Robolectric has created the manifest's application; its start called WeatherInitializer.
        assertTrue(application instanceof HApplication);
        // Each test is a new process: the weather part's shared managers and city list, which an
        // earlier test in this JVM left in statics, start afresh, as HApplication's start makes them.
        PullFactory.instance = null;
        AreaRepository.instance = null;
        WeatherInitializer.init(application, API);
        return application;
    }

    /** The main screen's weather tab (/weather/WeatherFragment), selected as its tab bar does. */
    public static Fragment openTab(AppCompatActivity main) {
        MyViewPager pager = main.findViewById(R.id.view_pager);
        int index = TabManager.INSTANCE.indexOf(TabType.weather);
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** The current temperature the weather API gives for the place, rounded as pages show it. */
    public static long temperature(Area area) throws Exception {
        String url = String.format(Locale.getDefault(), "%s/YOUR_API_TOKEN/%f,%f/realtime.json", API, area.getLng(), area.getLat());
        try (InputStream in = new URL(url).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return Math.round(answer.getAsJsonObject("result").getAsJsonObject("realtime").get("temperature").getAsDouble());
        }
    }

    /**
     * The tab with its located city's page showing that city's weather (location permission
     * granted, the host's fix given to the location client).
     */
    public static HomeFragment locatedPage(Application app, AppCompatActivity host) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherFragment tab = (WeatherFragment) openTab(host);
        LocationManager location = (LocationManager) PullFactory.getInstance().createInstance(LocationService.class);
        location.locationListener.onLocationChanged(WeatherTabTest.fix(39.956, 116.310, "110108", "海淀区"));
        waitFor(() -> tab.pagerAdapter.getCount() == 1);
        HomeFragment page = (HomeFragment) tab.pagerAdapter.instantiateItem(tab.viewPager, 0);
        waitFor(() -> WeatherTabTest.heat(page).endsWith("°"));
        return page;
    }

    /** The main screen that the splash opens. */
    public static AppCompatActivity host() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Lets time pass on the main looper (the pull-to-refresh animation) until the condition holds
     * (server replies arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
