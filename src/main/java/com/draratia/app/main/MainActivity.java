/*
 * Hosts three fragments in a tabbed view pager and routes launch intents. init builds the pager
 * first, then creates the profile, timer and statistics services, then runs handleScene and
 * checkReminderAndBadge, which both depend on the timer already existing. A "scene" extra opens
 * one of several activities and then switches to the daily tab, while no scene schedules a rate-us
 * check one second later. onNewIntent swaps in the new intent and reruns only the reminder and
 * badge check. onResume may seed a default sleep record and open a badge unlock screen.
 */
package com.draratia.app.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMTimer2;
import cm.lib.core.in.ICMTimer;
import cm.lib.core.in.ICMTimerListener;

import com.google.android.material.tabs.TabLayout;
import com.draratia.app.ExitActivity;
import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.main.animation.breath.BreathingActivity;
import com.draratia.app.main.animation.drink.DrinkActivity;
import com.draratia.app.main.animation.fruit.EatFruitActivity;
import com.draratia.app.main.animation.neck.NeckActivity;
import com.draratia.app.main.animation.plank.PlankActivity;
import com.draratia.app.main.animation.stretch.StretchActivity;
import com.draratia.app.main.daily.DailyFragment2;
import com.draratia.app.main.home.HomeStepFragment;
import com.draratia.app.main.reached.UnlockedActivity;
import com.draratia.app.main.trends.TrendsFragment;
import com.bramerel.app.view.MyTabLayout;
import com.draratia.app.main.trends.view.HorizontalViewPager;
import com.draratia.app.main.widget.dialog.RateUsDialog;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.data.ServiceFactory;
import k.t.a.g.badge.BadgeService;
import app.health.entry.HealthEntryApi;
import app.home.yesterday.YesterdayDataGate;
import app.profile.UserProfile;
import app.rating.RatingManager;
import app.sleep.SleepRepository;
import app.statistics.StatisticsManager;
import app.ui.base.BaseActivity2;
import app.utils.DateUtils2;

public class MainActivity extends BaseActivity2 {
    @BindView(R.id.view_pager)
    public HorizontalViewPager viewPager;

    @BindView(R.id.tab_layout)
    public MyTabLayout tabLayout;

    public UserProfile userData;

    public TrendsFragment trendsFragment;

    public ICMTimer timer;

    public StatisticsManager sportPlan;

    public static final String EXTRA_ACTIVITY_DATA = "activity_data";

    /**
     * Static accessor used by the anonymous timer listeners to reach the profile.
     */
    public static UserProfile getUserData(MainActivity activity) {

        return activity.userData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        setupViewPager();

        userData = ServiceFactory.getInstance()
                .createInstance(UserProfile.class);
        timer = SolroVexFactory.getInstance().createInstance(ICMTimer.class, CMTimer2.class);


        sportPlan = ServiceFactory.getInstance()
                .createInstance(StatisticsManager.class);

        // Statistics are measured from the start of today.
        sportPlan.setReferenceTime(DateUtils2.getTodayStartMillis());

        handleScene();

        checkReminderAndBadge();
    }

    /**
     * Index 1 is DailyFragment2. The tab is selected only when the pager is not already on it, and
     * a missing tab is ignored.
     */
    private void selectDailyTab() {

        if (viewPager.getCurrentItem() != 1) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(1);
            if (tabAt != null) {
                tabAt.select();
            }
        }
    }

    private void checkReminderAndBadge() {
        // Extra value 1, which launch() sets, shows the rate-us dialog after 1000 ms without the
        // due-date and count checks used in handleScene, then counts the showing and schedules the
        // next rating.
        if (getIntent() != null && getIntent().getIntExtra(EXTRA_ACTIVITY_DATA, 0) == 1) {
            timer.start(1000, 0, new ICMTimerListener() {
                @Override
                public void onComplete(long count) {
                    RateUsDialog.showDialog(MainActivity.this);
                    getUserData(MainActivity.this).incrementNumForRateUs();

                    ServiceFactory.getInstance()
                            .createInstance(RatingManager.class)
                            .scheduleNextRating();
                }
            });
        }

        // When the profile flag is set, this opens the unlock screen for a level 1, category 0
        // badge with count 20, using the application context.
        if (userData.isShouldS1()) {
            BadgeBean bean = new BadgeBean();
            bean.setLevel(1);
            bean.setCategory(0);
            bean.setCount(20);
            UnlockedActivity.launch(ServiceFactory.getApplication(), bean);
        }

    }

    /**
     * From 7:00 onward, if no "tips_sleep" entry exists for now, this adds one with 8 h
     * (28,800,000 ms) and saves a sleep record from 23:00 yesterday to 7:00 today. The findEntry
     * check stops the record being added again while that entry exists.
     */
    private void checkSleepTips() {
        if (DateUtils2.getCurrentHour() >= 7) {
            HealthEntryApi healthEntryApi = ServiceFactory.getInstance()
                    .createInstance(HealthEntryApi.class);
            if (healthEntryApi != null) {
                if (healthEntryApi.findEntry("tips_sleep", System.currentTimeMillis()) == null) {
                    healthEntryApi.addCount("tips_sleep", 8 * 60 * 60 * 1000);
                    SleepRepository sleepRepository = ServiceFactory.getInstance().createInstance(SleepRepository.class);
                    if (sleepRepository != null) {
                        // Today at 23:00 minus 24 h gives yesterday at 23:00; the record is
                        // stamped 24 h before now.
                        sleepRepository.saveSleep(DateUtils2.getTodayMillisAt(23, 0) - 24 * 60 * 60 * 1000, DateUtils2.getTodayMillisAt(7, 0), System.currentTimeMillis() - 24 * 60 * 60 * 1000);
                    }
                }
            }
        }
    }

    private void setupViewPager() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeStepFragment());
        fragments.add(new DailyFragment2());
        // The trends fragment is kept in a field so selectTrendsTab can forward a type to it.
        fragments.add(trendsFragment = new TrendsFragment());

        // A limit equal to the page count (3) keeps every page alive, so the trends fragment stays
        // attached while other tabs are shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page reaches the
        // resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        tabLayout.bindViewPager(viewPager);
    }

    /**
     * Switches to tab 2 if needed, then passes the type on only when the trends fragment is
     * attached.
     */
    public void selectTrendsTab(int type) {
        if (viewPager.getCurrentItem() != 2) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(2);
            if (tabAt != null) {
                tabAt.select();
            }
        }

        if (trendsFragment != null && trendsFragment.isAdded()) {
            trendsFragment.selectTab(type);
        }
    }

    public static final String EXTRA_SCENE = "scene";

    /**
     * pull_drink,
     * pull_neck,
     * pull_breath,
     * pull_stretch,
     * pull_fruit,
     * pull_plank,
     * pull_report
     */
    private void handleScene() {
        String scene = getIntent().getStringExtra(EXTRA_SCENE);

        // With no scene, the dialog appears after one second only when a rating is due, the
        // profile allows it, and it has been shown fewer than 3 times (counts 0, 1 and 2 show it;
        // 3 does not).
        if (TextUtils.isEmpty(scene)) {
            timer.start(1000, 0, new ICMTimerListener() {
                @Override
                public void onComplete(long count) {
                    RatingManager rm = ServiceFactory.getInstance()
                            .createInstance(RatingManager.class);

                    if (rm.isRatingDue() && getUserData(MainActivity.this).isToShowRateUsDialog()) {
                        if (getUserData(MainActivity.this).getNumForRateUs() < 3) {
                            RateUsDialog.showDialog(MainActivity.this);
                            getUserData(MainActivity.this).incrementNumForRateUs();
                            rm.scheduleNextRating();
                        }
                    }
                }
            });

            // Returning here leaves the current tab unchanged.
            return;
        }

        switch (scene) {
            case "pull_drink":
                DrinkActivity.start(this, "alarm");
                break;
            case "pull_neck":
                NeckActivity.start(this);
                break;
            case "pull_breath":
                BreathingActivity.launch(this, "alarm");
                break;
            case "pull_stretch":
                StretchActivity.launch(this);
                break;
            case "pull_fruit":
                EatFruitActivity.start(this);
                break;
            case "pull_plank":
                PlankActivity.launch(this);
                break;
            case "pull_report":
                ServiceFactory.getInstance().createInstance(YesterdayDataGate.class)
                        .showYesterdayData(this);
                break;
            // An unknown scene opens nothing but still switches to the daily tab below.
            default:
                break;
        }

        // The report scene keeps the current tab; every other scene moves to the daily tab.
        if (!TextUtils.equals(scene, "pull_report")) {
            selectDailyTab();
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        // Extra value 1 makes checkReminderAndBadge show the rate-us dialog.
        intent.putExtra(EXTRA_ACTIVITY_DATA, 1);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and closes this activity.
        ExitActivity.startExit(this);
        finish();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            // Stopping the timer keeps a pending one-second callback from running against a
            // destroyed activity.
            timer.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent in checkReminderAndBadge read the new extras; handleScene is
        // not rerun.
        setIntent(intent);

        checkReminderAndBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSleepTips();

        if (userData != null && userData.isNeedToUnlockPage()) {
            int badgeId = userData.getEveryDayStepBadge();
            // The stored value is one above the badge id: a stored 3 opens badge 2, and a stored 1
            // gives 0, so nothing is launched.
            badgeId -= 1;
            BadgeService badgeService = ServiceFactory.getInstance().createInstance(BadgeService.class);
            if (badgeId > 0) {
                UnlockedActivity.launch(this, badgeService.getBadge(badgeId));
            }
        }
    }
}
