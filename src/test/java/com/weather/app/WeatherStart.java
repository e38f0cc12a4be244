package com.weather.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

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

import cm.lib.utils.UtilsMMkv;
import cm.lib.utils.UtilsSp;
import cm.logic.utils.CMInitConfig;
import cm.logic.utils.UtilsLogic;
import app.location.LocationManager;
import app.location.LocationService;
import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import lib.WeatherInitializer;

/**
 * What the app's start does for the weather part (CMApplication's set-up, then HApplication's
 * WeatherInitializer call), the weather tab opened by its route, and waits on the main looper.
 */
public final class WeatherStart {
    public static final String API = "http://api.tools.example/api/v7/weather/cy/com.example.weather";

    private WeatherStart() {
    }

    public static Application start(Application application) {
        // HApplication's default pull-to-refresh header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        UtilsMMkv.init(application);
        UtilsSp.init(application);
        ARouter.init(application);
        UtilsLogic.init(application, new CMInitConfig(true, "vendor.example", "YOUR_APP_SECRET", "OTHER", "campaign_1", "word_q3", false));
        // A new process: the weather part's shared managers and city list start afresh.
        PullFactory.instance = null;
        AreaRepository.instance = null;
        app.core.MyFactory.getInstance().setApplication(application);
        WeatherInitializer.init(application, API);
        return application;
    }

    /** The tab the main screen opens for /weather/WeatherFragment, in a host activity. */
    public static Fragment openTab(AppCompatActivity host) {
        Fragment tab = (Fragment) ARouter.getInstance().build("/weather/WeatherFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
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

    public static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Lets time pass on the main looper (the pull-to-refresh animation) until the condition holds
     * (server replies arrive on it).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
