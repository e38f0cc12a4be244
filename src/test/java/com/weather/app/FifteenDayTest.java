package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.app.main.home.DayDetailFragment;
import com.weather.app.main.home.FifteenDayActivity;

import com.draratia.app.HealthTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 15-day view, opened from a city page's "tomorrow": tomorrow's page and the next day's show
 * their own dates and temperatures; a tap on a day of the strip shows that day with its hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FifteenDayTest {

    static String text(DayDetailFragment day, int id) {
        return ((TextView) day.requireView().findViewById(id)).getText().toString();
    }

    /**
     * The 15-day view that the located city page's "tomorrow" opens, passed over the second page
     * ad it opens as well once an earlier test has had one loaded.
     */
    static FifteenDayActivity openFromTomorrow(Application app, AppCompatActivity host) throws Exception {
        WeatherStart.locatedPage(app, host).mTodayTomorrowView.listener.onTomorrowClick();
        Intent open;
        do {
            open = shadowOf(host).getNextStartedActivity();
        } while (!FifteenDayActivity.class.getName().equals(open.getComponent().getClassName()));
        return Robolectric.buildActivity(FifteenDayActivity.class, open).setup().get();
    }

    @Test
    public void twoDaysShowTheirOwnForecast() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        FifteenDayActivity days = openFromTomorrow(app, host);
        waitFor(() -> days.viewPager.getAdapter() != null && days.viewPager.getCurrentItem() == 1);
        DayDetailFragment tomorrow = (DayDetailFragment) days.viewPager.getAdapter().instantiateItem(days.viewPager, 1);
        waitFor(() -> text(tomorrow, R.id.tv_temperature).contains("~"));
        days.viewPager.setCurrentItem(2);
        DayDetailFragment next = (DayDetailFragment) days.viewPager.getAdapter().instantiateItem(days.viewPager, 2);
        waitFor(() -> text(next, R.id.tv_temperature).contains("~"));
        assertNotEquals(text(tomorrow, R.id.tv_month_day), text(next, R.id.tv_month_day));
    }

    @Test
    public void aTappedDayShowsItsHours() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        FifteenDayActivity days = openFromTomorrow(app, host);
        waitFor(() -> days.tabLayout.getTabCount() == 15);

        // The day after tomorrow, tapped in the strip through the window.
        View day = days.tabLayout.getTabAt(2).getCustomView();
        HealthTestSupport.touch(day);
        waitFor(() -> days.viewPager.getCurrentItem() == 2);

        DayDetailFragment shown = (DayDetailFragment) days.viewPager.getAdapter().instantiateItem(days.viewPager, 2);
        RecyclerView hours = shown.requireView().findViewById(R.id.recycler_hour);
        waitFor(() -> hours.getChildCount() > 0);
        assertTrue(((TextView) hours.getChildAt(0).findViewById(R.id.tv_hour)).getText().toString().endsWith(":00"));
    }
}
