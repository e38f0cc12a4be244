package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.app.main.home.DayDetailFragment;
import com.weather.app.main.home.FifteenDayActivity;
import com.weather.app.main.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 15-day view, opened from a city page's "tomorrow": tomorrow's page and the next day's show
 * their own dates and temperatures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FifteenDayTest {

    static String text(DayDetailFragment day, int id) {
        return ((TextView) day.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void twoDaysShowTheirOwnForecast() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        HomeFragment page = WeatherStart.locatedPage(app, host);
        page.mTodayTomorrowView.listener.onTomorrowClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        FifteenDayActivity days = Robolectric.buildActivity(FifteenDayActivity.class, open).setup().get();
        waitFor(() -> days.viewPager.getAdapter() != null && days.viewPager.getCurrentItem() == 1);
        DayDetailFragment tomorrow = (DayDetailFragment) days.viewPager.getAdapter().instantiateItem(days.viewPager, 1);
        waitFor(() -> text(tomorrow, R.id.tv_temperature).contains("~"));
        days.viewPager.setCurrentItem(2);
        DayDetailFragment next = (DayDetailFragment) days.viewPager.getAdapter().instantiateItem(days.viewPager, 2);
        waitFor(() -> text(next, R.id.tv_temperature).contains("~"));
        assertNotEquals(text(tomorrow, R.id.tv_month_day), text(next, R.id.tv_month_day));
    }
}
