/*
 * Drives the health app's step tab under Robolectric through HealthTestSupport: each test gets a
 * freshly started app with the policy agreed, a base counter reading sent and the step tab opened
 * from the main screen. Tests then feed counter readings or click and tap views, and check what
 * the tab and the screens it opens show. A screen the tab starts is built by taking the next
 * started intent from the host activity's shadow and building that activity with it. Checks that
 * rest on the ObjectBox store expect the case where it did not open, when it holds nothing, as
 * well.
 */
package com.draratia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import android.os.SystemClock;

import cm.largeboard.main.dialog.SetFontSizeDialog;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.StepCounterService;
import com.draratia.app.main.achieve.BadgeListActivity;
import com.draratia.app.main.animation.drink.NotificationSettingActivity;
import com.draratia.app.main.home.HomeStepFragment;
import com.draratia.app.main.settings.AchievementActivity;
import com.draratia.app.main.settings.SettingsActivity;
import com.draratia.app.main.widget.dialog.SharedDialog;

import k.t.a.g.badge.BadgeService;
import com.draratia.app.main.trends.RecordActivity;
import com.draratia.app.main.trends.fragment.RecordFragment;
import com.draratia.app.main.trends.view.CustomHistogramView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.data.ServiceFactory;
import app.home.share.ShareBadgeView;
import app.home.yesterday.YesterdayDataGate;
import app.stats.StepCountProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Robolectric gives each test its own Application, but static factories and stores survive between
 * tests, hence the clearing in the class, set-up and tear-down hooks.
 */
@RunWith(RobolectricTestRunner.class)
public class StepTabTest {

    /**
     * Made anew for each test; the tests reach into its host activity and sensor manager directly.
     */
    public HealthTestSupport health;
    /**
     * Stays null if no HomeStepFragment is found after the tab click, and each test's first field
     * read would then throw.
     */
    public HomeStepFragment tab;

    /**
     * Runs once before this class's first test, so a service factory and box store left by an
     * earlier test class are dropped before the first HealthTestSupport starts this class's app.
     */
    @BeforeClass
    public static void forgetEarlierApps() {
        HealthTestSupport.forgetEarlierApps();
    }

    @Before
    public void setUp() {
        // The constructor agrees the policy and sends the base reading of 5000 before openStepTab
        // builds MainActivity, so the tab opens with counting already running and zero steps
        // today.
        health = new HealthTestSupport();
        tab = (HomeStepFragment) health.openStepTab();
    }

    @After
    public void tearDown() {
        // Closes the box store if one opened and clears it with the service factory, so the next
        // test's app opens its own.
        health.close();
    }

    @Test
    public void stepsFedToTheSensorShowWithTheirDistanceAndCalories() {
        // Sends 5000 + 2000 = 7000; less the 5000 base, the tab counts 2000. The duration below
        // follows as 2000 x 0.5 s = 1000 s, shown as 16:40.
        health.feed(2000);

        assertEquals("2000", tab.tvStepCountToday.getText().toString());
        // 2000 steps at the default 170 cm and 60 kg: 2000 x 1.7 m x 0.413 = 1.40 km, x 60 x 0.45 kcal.
        assertEquals("1.40", tab.tvDistance.getText().toString());
        // The distance before rounding is 1404.2 m; 1.4042 km x 27 = 37.91 kcal.
        assertEquals("37.91", tab.tvCal.getText().toString());
        // The counter batches steps, so a long gap is charged at half a second a step.
        assertEquals("16:40", tab.tvDuration.getText().toString());
        // The arc's progress is the raw step count, not a share of the goal.
        assertEquals(2000, tab.arcProgressBar.getProgress());
        // The chart card gets today's hours.
        assertEquals(24, tab.chartItems.size());
        // The app starts counting once, though the SDK start that starts it is told again when
        // the config arrives.
        assertEquals(1, shadowOf(health.sensorManager).getListeners().size());
    }

    @Test
    public void aGoalSetFromTheArcShowsItsProgress() {
        // 1000 steps come before the goal changes, so the checks below show the new goal applied
        // to a count already running.
        health.feed(1000);
        // Clicking the arc opens the goal dialog, which ShadowDialog then holds as the latest.
        tab.arcProgressBar.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_keep_healthy)).setChecked(true);
        dialog.findViewById(R.id.btnSave).performClick();
        // Runs main-looper work due within the next second and settles before the next reading
        // arrives.
        health.passTime(1000);
        health.feed(1500);

        // The keep-healthy choice gives a goal of 5000.
        assertEquals(5000, tab.arcProgressBar.getMax());
        assertEquals(1500, tab.arcProgressBar.getProgress());
        assertEquals(tab.getString(R.string.format_goal, 5000), tab.tvStepCountGoal.getText().toString());

        // 5200 steps passes the 5000 goal, so the goal line switches to the completed text.
        health.feed(5200);
        assertEquals(tab.getString(R.string.goal_completed), tab.tvStepCountGoal.getText().toString());
    }

    /** The step records, opened from the tab's records row, on their first page: steps. */
    private RecordFragment openStepRecords() {
        // Robolectric records the activity the click starts instead of launching it; the intent is
        // taken from the host's shadow next.
        tab.getView().findViewById(R.id.ll_record_step).performClick();
        Intent started = shadowOf(health.host).getNextStartedActivity();
        // Built from the recorded intent, the records screen gets the extras the row put in.
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, started).setup().get();
        health.settle();
        // The first fragment is the steps page.
        return (RecordFragment) records.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theRecordsScreenShowsTheDaysSteps() {
        // Fed before the records open, so where the store opened, today's stored count includes
        // these steps.
        health.feed(1200);
        RecordFragment steps = openStepRecords();
        TextView total = steps.getView().findViewById(R.id.tv_total_value1);
        // The week's total comes from the store; where ObjectBox can't open (Arm) it holds nothing.
        int stored = ServiceFactory.getInstance().createInstance(StepCountProvider.class).todayStepCount();
        // The total label shows exactly the provider's count for today.
        assertEquals(String.valueOf(stored), total.getText().toString());
        // Covers both cases: no store gives 0, an open store at least the 1200 fed.
        assertTrue(app.data.DatabaseHolder.getBoxStore() == null ? stored == 0 : stored >= 1200);
    }

    @Test
    public void theDayOfDurationsShowsItsHoursAndTheMinutesLeft() {
        // The duration row opens the same records screen as the steps row.
        tab.getView().findViewById(R.id.ll_duration).performClick();
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class, shadowOf(health.host).getNextStartedActivity()).setup().get();
        health.settle();
        // The day's active time by the hour, handed on as the statistics manager hands what the
        // store holds (where ObjectBox can't open, on Arm, it holds nothing): 90 minutes at nine.
        android.util.SparseLongArray day = new android.util.SparseLongArray();
        // 5,400,000 ms is 90 minutes at hour nine; every other hour gets 0.
        for (int hour = 0; hour < 24; hour++) day.put(hour, hour == 9 ? 5_400_000L : 0L);
        ((app.statistics.StatisticsManagerImpl) ServiceFactory.getInstance().createInstance(app.statistics.StatisticsManager.class))
                .notifyListener(l -> l.onTimesLoaded(day, 4, app.statistics.StatisticsManager.RANGE_DAY));
        // Lets the listener's update reach the page before it is read.
        health.settle();
        View page = null;
        // Picks the page whose PAGE_TYPE_KEY argument is 4, the same range type passed to
        // onTimesLoaded.
        for (androidx.fragment.app.Fragment fragment : records.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt(RecordFragment.PAGE_TYPE_KEY) == 4) page = fragment.getView();
        }
        // 90 minutes shows as 1 hour here and 30 minutes in the second value.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_total_value1)).getText().toString());
        assertEquals("30", ((TextView) page.findViewById(R.id.tv_total_value2)).getText().toString());
        // A day's average is per hour: 225 s, 3 m 45 s.
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_average_daily_value1)).getText().toString());
        // 5,400 s over the day's 24 hours gives 225 s.
        assertEquals("45", ((TextView) page.findViewById(R.id.tv_average_daily_value2)).getText().toString());
    }

    @Test
    public void weekMonthAndYearRecordsAreChosenByAFinger() {
        View page = openStepRecords().getView();
        CustomHistogramView chart = page.findViewById(R.id.custom_histogram);
        TextView average = page.findViewById(R.id.tv_average);
        // Week, month and year, in the order i = 0, 1, 2 that the chart checks below use.
        int[] choices = {R.id.tv_week, R.id.tv_month, R.id.tv_year};
        for (int i = 0; i < choices.length; i++) {
            RadioButton choice = page.findViewById(choices[i]);
            // A finger on the choice's centre, through the window.
            health.tap(choice);
            // The tap goes through the window, so the radio group's own checking runs as it would
            // for a finger.
            assertTrue(choice.isChecked());
            assertEquals(page.getContext().getString(R.string.record_text_average), average.getText().toString());
            // The chart follows: the week's seven days, the month's days, the year's twelve months.
            assertEquals(i == 1, chart.monthMode);
            assertEquals(i == 2, chart.yearMode);
            // The month's bar count depends on the month, so only the week's 7 and the year's 12
            // are checked.
            if (i != 1) assertEquals(i == 0 ? 7 : 12, chart.data.size());
        }
    }

    @Test
    public void aWeekBarTappedAfterTheScrolledYearIsTheOneSelected() {
        View page = openStepRecords().getView();
        CustomHistogramView chart = page.findViewById(R.id.custom_histogram);
        // The year chart scrolls to its last month; the week's seven bars fit and don't scroll.
        health.tap(page.findViewById(R.id.tv_year));
        // Lets the year chart's scroll run before the week is chosen.
        health.passTime(100);
        health.tap(page.findViewById(R.id.tv_week));
        // The week is drawn, as the phone draws it before a finger comes (Robolectric draws none).
        chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // A finger on the middle of the fourth day's bar.
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        // The chart's window position plus its left padding plus 3.5 bar widths lands mid-way
        // along the bar at index 3; barWidth is set by the draw above.
        float x = at[0] + chart.getPaddingLeft() + chart.barWidth * 3.5f, y = at[1] + chart.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        chart.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        chart.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Index 3 is the fourth day, so no offset left from the scrolled year shifts the hit.
        assertEquals(3, chart.selectedIndex);
    }

    @Test
    public void theBadgeCardOpensTheBadgeListAndAnUnlockedBadgeIsShared() {
        health.feed(2000);
        // The view pager's first child is the badge card.
        tab.viewPager.getChildAt(0).performClick();
        Intent started = shadowOf(health.host).getNextStartedActivity();
        BadgeListActivity badges = Robolectric.buildActivity(BadgeListActivity.class, started).setup().get();
        health.settle();
        // Eight daily-steps badges, five for days in a row at the goal, nine for the distance.
        assertEquals(8, badges.dailyStepAdapter.getItemCount());
        assertEquals(5, badges.comboAdapter.getItemCount());
        assertEquals(9, badges.distanceAdapter.getItemCount());
        assertEquals("S1", badges.mTvLevelNow.getText().toString());

        // The badge with id 1 is the one shared.
        BadgeBean first = ServiceFactory.getInstance().createInstance(BadgeService.class).getBadge(1);
        new SharedDialog(badges, first).show();
        // The more button starts a chooser, whose wrapped intent is read from EXTRA_INTENT.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_img_more).performClick();
        Intent share = shadowOf(badges).getNextStartedActivity();
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the badge's share title.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith(first.getShareTitle()));
        ShareBadgeView picture = new ShareBadgeView(badges, first);
        assertEquals(first.getShareContent(), picture.contentView.getText().toString());
        // The picture takes other words and images: the background shows in its icon.
        picture.setContent("连续达标", "坚持就是胜利", R.drawable.bg_dialog_share_combo, R.drawable.bg_dialog_share_steps);
        // The icon's drawable is created from the fourth argument, the background resource.
        assertEquals(R.drawable.bg_dialog_share_steps, shadowOf(picture.iconImage.getDrawable()).getCreatedFromResId());

        // Without a badge the dialog keeps its layout's words.
        new SharedDialog(badges, null).show();
        // With a null badge the title stays as the layout has it.
        assertEquals("分享成就", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_title)).getText().toString());
    }

    @Test
    public void theTrophyOpensTheLevels() {
        tab.ivAchievement.performClick();
        Intent started = shadowOf(health.host).getNextStartedActivity();
        AchievementActivity levels = Robolectric.buildActivity(AchievementActivity.class, started).setup().get();
        // A fresh app starts at level S1.
        assertEquals("S1", levels.tvCurrentLevel.getText().toString());
        int total = ServiceFactory.getInstance().createInstance(StepCountProvider.class).getTotalSteps();
        // The label is the total_steps string followed directly by the number, with no separator.
        assertEquals(levels.getString(R.string.total_steps) + total, levels.tvTotalSteps.getText().toString());
    }

    @Test
    public void theFontButtonAsksTheMainScreenForItsDialog() {
        tab.getView().findViewById(R.id.tv_font_size).performClick();
        // The click is handled through the main screen, so the dialog appears only after settling.
        health.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetFontSizeDialog);
    }

    @Test
    public void atMidnightTheCountStartsAgainForTheNewDay() {
        health.feed(3000);
        assertEquals("3000", tab.tvStepCountToday.getText().toString());
        // One minute past the next midnight: today's start plus 24 hours plus 60 s.
        SystemClock.setCurrentTimeMillis(app.utils.DateUtils2.getTodayStartMillis() + 24 * 3_600_000L + 60_000);
        // The date-change broadcast rolls the tab over to the new day, whose count then shows 0.
        health.app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        health.settle();
        assertEquals("0", tab.tvStepCountToday.getText().toString());
        health.feed(3040);
        // feed(3000) sent 8000 and feed(3040) sends 8040, so the new day counts from the last
        // reading before midnight.
        assertEquals("40", tab.tvStepCountToday.getText().toString());
    }

    @Test
    public void aWeightRecordedInPoundsKeepsItsKilograms() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_set_height_weight).performClick();
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        // 60 kg shows as 132 lb; recorded unmoved, it stays 60 kg.
        info.findViewById(R.id.change_unit_btn_weight).performClick();
        // 60 kg x 2.2046 is 132.28 lb, shown as 132.
        assertEquals("132", ((TextView) info.findViewById(R.id.text_value_weight)).getText().toString());
        info.findViewById(R.id.btn_record).performClick();
        health.settle();
        // Converting the shown 132 lb back would give 59.87 kg; 60 within 0.001 shows the stored
        // kilograms are kept.
        assertEquals(60f, ServiceFactory.getInstance().createInstance(app.profile.UserProfile.class).getUserWeight(), 0.001f);
    }

    @Test
    public void settingsChangeTheDistanceUnitAndStartTheStepNotification() {
        // 2000 steps gives the 1.40 km of the first test before the unit changes.
        health.feed(2000);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_daily_step_unit).performClick();
        android.app.Dialog units = ShadowDialog.getLatestDialog();
        ((RadioButton) units.findViewById(R.id.rb_miles)).setChecked(true);
        units.findViewById(R.id.btnSave).performClick();
        health.settle();
        // 1.40 km is 0.88 miles.
        assertEquals("0.88", tab.tvDistance.getText().toString());

        settings.findViewById(R.id.tv_notification_bar).performClick();
        NotificationSettingActivity notifications = Robolectric.buildActivity(NotificationSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The first click is followed by a settle before the started services are cleared.
        notifications.findViewById(R.id.rl_going_bar).performClick();
        health.settle();
        // The app start has started the drink module's service already.
        shadowOf(notifications).clearStartedServices();
        // With the earlier started services cleared, the next started service is the one this
        // click starts.
        notifications.findViewById(R.id.rl_going_bar).performClick();
        Intent service = shadowOf(notifications).getNextStartedService();
        assertEquals(StepCounterService.class.getName(), service.getComponent().getClassName());
        // create and then startCommand with flags 0 and start id 1 run the service's start
        // handling, which posts its foreground notification.
        StepCounterService running = Robolectric.buildService(StepCounterService.class, service).create().startCommand(0, 1).get();
        assertEquals(3, shadowOf(running).getLastForegroundNotificationId());
    }

    @Test
    public void yesterdaysSummaryShowsYesterdayNotToday() {
        // Today holds 2000 steps, so a summary that read today's count would show 2000 instead of
        // 0.
        health.feed(2000);
        ServiceFactory.getInstance().createInstance(YesterdayDataGate.class).showYesterdayData(health.host);
        health.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Yesterday comes from the current clock, formatted in English as the dialog is expected
        // to show it.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(new SimpleDateFormat("MMM d", Locale.ENGLISH).format(yesterday.getTime()),
                ((TextView) dialog.findViewById(R.id.tv_yesterday_date)).getText().toString());
        // Today's steps are not yesterday's.
        assertEquals("0", ((TextView) dialog.findViewById(R.id.tv_yesterday_step_count)).getText().toString());
    }
}
