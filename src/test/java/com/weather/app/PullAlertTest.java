/*
 * Exercises the pull manager from PullFactory. startPull takes a scene constant and further
 * arguments and returns true when the pull is accepted; the alert it starts is captured from the
 * application's started intents and built with Robolectric. The almanac tests launch
 * CalendarDetailActivity for fixed noon dates. One date has bundled data and is checked against
 * exact entries; the other has none, so the screen works out its own titles.
 */
package com.weather.app;

import static com.weather.app.WeatherStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weather.app.bean.Area;
import com.weather.app.main.alert.HuangLiAlertActivity;
import com.weather.app.main.alert.PullAlertActivity;
import com.weather.app.main.calendar.CalendarDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.GregorianCalendar;

import app.pull.PullFactory;
import app.pull.area.AreaRepository;
import app.pull.task.IPullManager;
import app.weather.presenter.city.CityManager;

/**
 * Pull tasks: a forecast pull pops today's weather of the default city up; a calendar pull pops
 * the almanac alert up, whose button opens the app, and the weather tab then opens the almanac,
 * which shows a bundled day's entries and steps to the next day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class PullAlertTest {

    @Test
    public void todaysPullShowsTheDefaultCitysForecast() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        Area beijing = AreaRepository.getInstance().findAreaByCode(110000);
        // The default city is set before the pull so that today's alert has a city to report. The
        // city is looked up by code 110000.
        PullFactory.getInstance().createInstance(CityManager.class).setDefaultArea(beijing);
        assertTrue(PullFactory.getInstance().createInstance(IPullManager.class).startPull(IPullManager.PULL_TODAY, "morning", 1));
        // The forecast alert is not started at once, so the test waits for a recorded start.
        // peekNextStartedActivity leaves the intent in place for the read that follows.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        PullAlertActivity alert = Robolectric.buildActivity(PullAlertActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(IPullManager.PULL_TODAY, alert.bean.getScene());
        assertEquals(app.getString(R.string.title_today), alert.tvTitle.getText().toString());
        // The content line holds a temperature range in Celsius, with ℃~ following its low end.
        assertTrue(alert.tvContent1.getText().toString().contains("℃~"));
    }

    @Test
    public void calendarPullLeadsTheWeatherTabToTheAlmanac() throws Exception {
        Application app = WeatherStart.start(RuntimeEnvironment.getApplication());
        assertTrue(PullFactory.getInstance().createInstance(IPullManager.class).startPull(IPullManager.PULL_CALENDAR, "evening", 1));
        // The calendar alert's intent is read straight after startPull, without a wait.
        HuangLiAlertActivity alert = Robolectric.buildActivity(HuangLiAlertActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        alert.findViewById(R.id.bt_action).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // The alert's button opens the app through an action built from the package name plus
        // .action.splash.
        assertEquals(app.getPackageName() + ".action.splash", open.getAction());

        AppCompatActivity host = WeatherStart.host();
        WeatherStart.openTab(host);
        // After the calendar pull, opening the weather tab must start the almanac as the host's
        // next activity.
        assertEquals(CalendarDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void almanacShowsTheBundledDaysEntries() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        // Noon keeps the chosen date away from midnight, so an offset of a few hours either way
        // still falls on the same day.
        CalendarDetailActivity.launch(host, new GregorianCalendar(2021, Calendar.JANUARY, 1, 12, 0).getTimeInMillis());
        CalendarDetailActivity almanac = Robolectric.buildActivity(CalendarDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> almanac.mTvTitleDate.getText().toString().equals("2021年1月1日"));
        // The lunar date, the stem-branch line and the good-for entries are exact values from the
        // bundled data for that day.
        assertEquals("冬月十八", almanac.mTvCenterDate.getText().toString());
        assertEquals("庚子（鼠）年  戊子月  己酉日", almanac.mTvLunarCalendar.getText().toString());
        assertEquals("纳财 收割 入宅", almanac.mTvGoodDate.getText().toString());

        // The next-date arrow moves forward one day, and both the title and the lunar date must
        // follow it.
        almanac.mIvNextDate.performClick();
        waitFor(() -> almanac.mTvTitleDate.getText().toString().equals("2021年1月2日"));
        assertEquals("冬月十九", almanac.mTvCenterDate.getText().toString());
    }

    @Test
    public void almanacPastTheBundledDaysTitlesTheChosenDay() throws Exception {
        WeatherStart.start(RuntimeEnvironment.getApplication());
        AppCompatActivity host = WeatherStart.host();
        CalendarDetailActivity.launch(host, new GregorianCalendar(2021, Calendar.AUGUST, 10, 12, 0).getTimeInMillis());
        // The controller is kept, not only the activity, because the screen is destroyed through
        // it at the end.
        ActivityController<CalendarDetailActivity> screen = Robolectric.buildActivity(CalendarDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        CalendarDetailActivity almanac = screen.get();
        // No entry is bundled for the day: its dates are worked out on the phone.
        waitFor(() -> almanac.mTvLunarCalendar.getText().toString().equals("辛丑（牛）年"));
        // Worked-out titles pad the month and day to two digits, giving 2021年08月10日, unlike the
        // bundled form 2021年1月1日.
        assertEquals("2021年08月10日", almanac.mTvTitleDate.getText().toString());
        // Closed, so its date-change receiver is let go as the screen does.
        screen.destroy();
    }
}
