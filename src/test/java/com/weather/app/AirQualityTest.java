/*
 * Drives the air-quality screen under Robolectric. It starts the app through WeatherStart, taps
 * the located city page's quality figure, and builds the started AirQualityActivity from the
 * captured intent. It then taps two pollutant rows and builds each description screen from the
 * intent that tap recorded. Each description screen's toolbar title and source text must match
 * entries of two string arrays.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.app.main.air.AirQualityActivity;
import com.weather.app.main.aqi.AQIDescriptionActivity;
import com.weather.app.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Air quality, opened from a city page's quality figure: its pollutant rows open their
 * descriptions, PM2.5's and O3's each with its own name and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AirQualityTest {

    /**
     * Taps the row, then builds the description activity from the intent it started.
     * getNextStartedActivity consumes that intent, so each call must follow its own tap, or it
     * would build from an older intent.
     */
    static AQIDescriptionActivity open(AirQualityActivity air, int row) {
        air.findViewById(row).performClick();
        Intent open = shadowOf(air).getNextStartedActivity();
        return Robolectric.buildActivity(AQIDescriptionActivity.class, open).setup().get();
    }

    @Test
    public void pollutantsOpenTheirDescriptions() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        HomeFragment page = WeatherStart.locatedPage(app, host);
        page.requireView().findViewById(R.id.tv_quality).performClick();
        AirQualityActivity air = Robolectric.buildActivity(AirQualityActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The condition already holds, so this call does only whatever waitFor does before its
        // first check.
        waitFor(() -> true);

        AQIDescriptionActivity pm25 = open(air, R.id.rl_pm25);
        AQIDescriptionActivity o3 = open(air, R.id.rl_o3);
        // Both arrays are indexed by pollutant: the test expects PM2.5 at index 0 and O3 at index
        // 5, in the titles and the source texts alike.
        String[] titles = app.getResources().getStringArray(R.array.aqi_titles);
        String[] sources = app.getResources().getStringArray(R.array.aqi_source_contents);
        assertEquals(titles[0], pm25.myToolbar.tvTitle.getText().toString());
        assertEquals(sources[0], pm25.tvSourceContent.getText().toString());
        assertEquals(titles[5], o3.myToolbar.tvTitle.getText().toString());
        assertEquals(sources[5], o3.tvSourceContent.getText().toString());
    }
}
