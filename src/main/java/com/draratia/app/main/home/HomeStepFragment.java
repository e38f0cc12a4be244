/*
 * Drives the home screen of a step counter: a progress arc toward the daily goal, today's steps,
 * distance, calories and duration, a two-card ViewPager that advances on its own, and a trophy
 * icon for the current level. onViewCreated takes the step, step-count, profile, statistics, badge
 * and level services from ServiceFactory and registers this fragment and its listeners on them,
 * and onDestroyView removes those registrations, cancels running animators and stops the
 * auto-scroll. Step updates arrive in onStepsChanged, which rewrites the text fields and arc and
 * pushes badges to the card adapter. Chart data comes back through recordListener after
 * requestRefresh asks the statistics manager for it. setupViewPager, run from onViewBound, creates
 * cardAdapter, and the chart and badge updates skip it while it is null.
 */
package com.draratia.app.main.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.ARouterExtKt;
import cm.lib.utils.Bus;
import cm.lib.utils.UtilsSize;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;
import com.draratia.app.main.MainActivity;
import com.draratia.app.main.daily.DailyActivity;
import com.draratia.app.main.settings.AchievementActivity;
import com.draratia.app.main.trends.RecordActivity;
import com.draratia.app.main.widget.ArcProgress;
import com.draratia.app.main.widget.dialog.SetGoalDialog;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.data.ServiceFactory;
import app.analytics3.ScreenLogger;
import k.t.a.g.badge.BadgeListener;
import k.t.a.g.badge.BadgeListeners;
import k.t.a.g.badge.BadgeService;
import app.level.LevelListener;
import app.level.LevelMgr;
import app.level.LevelNotifier;
import app.notification3.ReminderNotifier;
import app.profile.ProfileListeners;
import app.profile.UserProfile;
import app.statistics.StatisticsListener;
import app.statistics.StatisticsManager;
import app.stats.StepCountProvider;
import app.step.manager.StepCallback;
import app.step.manager.StepManager;
import app.ui.base.BaseFragment2;
import app.home.card.HomePagerAdapter;
import app.home.model.HistogramEntry;
import app.util3.BadgeResources;
import app.brain.util.TimeFormatter;
import app.utils.NumberParser;

/**
 * Registered under this route path so the fragment can be looked up by string.
 */
@Route(path = "/step/StepFragment")
public class HomeStepFragment extends BaseFragment2 implements StepCallback, BadgeListener, LevelListener {

    @BindView(R.id.arc_progress_bar)
    public ArcProgress arcProgressBar;
    @BindView(R.id.tv_step_count_today)
    public TextView tvStepCountToday;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.cl_distance)
    public View mClDistance;
    @BindView(R.id.tv_distance_unit)
    public TextView tvDistanceUnit;
    @BindView(R.id.tv_duration)
    public TextView tvDuration;
    @BindView(R.id.tv_cal)
    public TextView tvCal;
    @BindView(R.id.tv_step_count_goal)
    public TextView tvStepCountGoal;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.iv_card_1)
    public ImageView mIvCard1;
    @BindView(R.id.iv_card_2)
    public ImageView mIvCard2;
    @BindView(R.id.lottieView)
    public LottieAnimationView lottieView;
    @BindView(R.id.lottie_star)
    public LottieAnimationView lottieStar;
    @BindView(R.id.iv_achievement)
    public ImageView ivAchievement;


    /**
     * Source of the StepCallback events this fragment receives; profile changes call its
     * notifyListeners to have them sent again.
     */
    public StepManager stepPresenter;
    /**
     * User profile: supplies the step goal, the distance unit and the conversions from steps to
     * calories and distance.
     */
    public UserProfile stepData;
    public StatisticsManager recordPresenter;
    public ValueAnimator progressAnimator;
    public BadgeService badgeManager;
    public UserProfile.ProfileListener dataListener;
    /**
     * Supplies todayStepCount for the goal progress and the badge cards.
     */
    public StepCountProvider stepManager;
    /**
     * Null until setupViewPager runs; fillChartData and refreshBadges skip it until then.
     */
    public HomePagerAdapter cardAdapter;
    public LevelMgr achievementManager;
    /**
     * Durations in milliseconds: 800 for the step count-up animation, 8000 between automatic card
     * advances, 500 for one page scroll.
     */
    public final long animationDuration = 800;
    public final long autoScrollDelay = 8000;
    public final int scrollerDuration = 500;
    public boolean pending = false;
    public AnimatorSet goalAnimatorSet;
    /**
     * One list reused for every chart load: fillChartData clears and refills it, and refreshBadges
     * passes the same list again.
     */
    public ArrayList<HistogramEntry> chartItems = new ArrayList<>();
    // Advances to the next card, wrapping around to the first, and reschedules itself
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            ViewPager viewPager = HomeStepFragment.this.viewPager;
            if (viewPager == null) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter == null) {
                return;
            }
            int currentItem = viewPager.getCurrentItem();
            // Example with 2 pages: on page 0 the index becomes 1, while on page 1 it is set to -1
            // and then incremented to 0, wrapping back to the first card.
            if (currentItem == adapter.getCount() - 1) {
                currentItem = -1;
            }
            currentItem++;
            viewPager.setCurrentItem(currentItem);
            // Reposts itself so the cards keep advancing every autoScrollDelay ms.
            viewPager.postDelayed(autoScrollTask, autoScrollDelay);
        }
    };
    public StatisticsListener recordListener = new StatisticsListener() {
        @Override
        public void onStepsLoaded(SparseIntArray values, int dataKind, int timeRange) {
            // Only one kind/range combination (1, 3) feeds the chart; all other results are
            // ignored.
            if (dataKind != 1 || timeRange != 3) {
                return;
            }
            // Only results with dataKind 1 and timeRange 3 reach this call.
            fillChartData(values);
        }

        // The remaining statistics callbacks are not used by this screen.
        @Override
        public void onRangeChanged(int dataKind, String rangeLabel, boolean canBackward, boolean canForward) {
        }

        @Override
        public void onSpecialIntsLoaded(SparseIntArray values, int dataKind, int timeRange) {

        }

        @Override
        public void onTimesLoaded(SparseLongArray values, int dataKind, int timeRange) {
        }
    };

    public HomeStepFragment() {
        super();
    }

    private void navigateMainTab(int index) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).selectTrendsTab(index);
        }
    }

    /**
     * Replaces the goal text with the completed message in the theme red and pops it from half
     * size to full size over 400ms with an overshoot. The set is kept in goalAnimatorSet so
     * onDestroyView can cancel it.
     */
    private void showGoalCompleted() {
        if (tvStepCountGoal != null){
            tvStepCountGoal.setText(R.string.goal_completed);
            tvStepCountGoal.setTextColor(ContextCompat.getColor(ServiceFactory.getApplication(), R.color.colorThemeRed));

            goalAnimatorSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(tvStepCountGoal, "scaleX", 0.5f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(tvStepCountGoal, "scaleY", 0.5f, 1f);
            goalAnimatorSet.playTogether(scaleX, scaleY);
            goalAnimatorSet.setInterpolator(new OvershootInterpolator());
            goalAnimatorSet.setDuration(400);
            goalAnimatorSet.start();
        }
    }

    /**
     * Lights one of two dots by page parity: page 0 lights card 1, page 1 lights card 2, so the
     * indicator only fits a two-card pager.
     */
    private void updateCardIndicator(int position) {
        if (mIvCard1 == null || mIvCard2 == null) {
            return;
        }
        mIvCard1.setImageResource(position % 2 == 0 ? R.drawable.bg_write_circle : R.drawable.bg_gray_circle);
        mIvCard2.setImageResource(position % 2 == 1 ? R.drawable.bg_write_circle : R.drawable.bg_gray_circle);
    }

    /**
     * Shrinks the arc and the Lottie view on short screens. Example with a height of 1600px at
     * 2.625 px/dp: arcSize is 1600 - 1050 - 60 = 490, and lottieSize is about 1600 - 1011 - 60 =
     * 529. That is below 0.68 × a 1080px width (734), so both views are resized.
     */
    private void adjustArcSize() {
        if (mClDistance == null) {
            return;
        }

        int mainHeight = UtilsSize.getScreenHeight(getContext());
        int mainWidth = UtilsSize.getScreenWidth(getContext());
        int extra = UtilsSize.dpToPx(getContext(), 400);
        int arcSize = mainHeight - extra - 60;
        int lottieSize = mainHeight - UtilsSize.dpToPx(getContext(), 385) - 60;

        // When the Lottie size would exceed 68% of the screen width, as on tall screens, the sizes
        // from the layout file are kept unchanged.
        if (lottieSize > mainWidth * 0.68f) {
            return;
        }

        // The cast requires the arc's parent to be a ConstraintLayout, otherwise it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) arcProgressBar.getLayoutParams();
        layoutParams1.width = arcSize;
        layoutParams1.height = arcSize;
        arcProgressBar.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams = lottieView.getLayoutParams();
        layoutParams.width = lottieSize;
        layoutParams.height = lottieSize;
        lottieView.setLayoutParams(layoutParams);
    }

    private void fillChartData(SparseIntArray stepCounts) {
        if (chartItems == null || stepData == null) {
            return;
        }

        if (stepCounts == null) {
            return;
        }

        int size = stepCounts.size();

        // A result with exactly 7 or 12 entries returns here and leaves chartItems as it was. Any
        // other size, including 0, clears the chart and refills it.
        if (size == 7 || size == 12) {
            return;
        }

        chartItems.clear();


        // Steps are whole numbers, so the format-and-parse round trip keeps the count itself, for
        // example 1234 becomes "1234.00" and then 1234.0.
        DecimalFormat df = new DecimalFormat("0.00");
        for (int i = 0; i < size; i++) {
            int idx = stepCounts.keyAt(i);
            int steps = stepCounts.get(idx);
            HistogramEntry item = new HistogramEntry();
            // Labels are running positions, not the array keys: keys 5, 6 and 9 produce labels
            // "0", "1" and "2".
            String label = String.valueOf(i);
            item.setValue(NumberParser.parseFloat(df.format(steps)));
            item.setLabel(label);
            chartItems.add(item);
        }

        if (cardAdapter != null) {
            // Only the chart list is supplied here; refreshBadges sends steps and badges along
            // with the same list.
            cardAdapter.update(-1, null, null, chartItems);
        }

    }

    private void updateDistanceUnit(int unit) {
        // Any unit other than UNIT_METRIC shows miles.
        tvDistanceUnit.setText(unit == UserProfile.UNIT_METRIC ? R.string.unit_km : R.string.unit_miles);
    }

    /**
     * Each call also requests fresh chart data, then points the arc at today's count against the
     * goal. Below the goal, the goal text turns white, and with animate set the count and arc run
     * from 0 up to today's steps over 800ms. At or above the goal, the completed animation plays
     * only when animate is true.
     */
    private void updateGoalProgress(final int step, boolean animate){
        requestRefresh();
        final int todaySteps = stepManager.todayStepCount();
        arcProgressBar.setProgress(todaySteps);
        arcProgressBar.setMax(step);
        if (todaySteps < step) {
            tvStepCountGoal.setText(getString(R.string.format_goal, step));
            tvStepCountGoal.setTextColor(Color.WHITE);
            if (animate) {
                // Each animated call replaces progressAnimator, so onDestroyView can only cancel
                // the latest one.
                progressAnimator = ValueAnimator.ofInt(0, todaySteps);
                progressAnimator.addUpdateListener(animation -> {
                    int targetSetps = (int) animation.getAnimatedValue();
                    tvStepCountToday.setText(targetSetps + "");
                    arcProgressBar.setProgress(targetSetps);
                });
                progressAnimator.setDuration(animationDuration);
                progressAnimator.start();
            }
        } else {
            if (animate) {
                showGoalCompleted();
            }
        }
    }

    /**
     * Sets the trophy for level from the thread pool's onComplete callback. ivAchievement is
     * checked again there because the view may be gone by the time the callback runs.
     */
    private void updateAchievementIcon(final int level) {
        if (ivAchievement != null) {
            ICMFactory factory = SolroVexFactory.getInstance();
            ICMThreadPool threadPool = factory.createInstance(ICMThreadPool.class);
            threadPool.run(new ICMThreadPoolListener() {
                @Override
                public void onRun() {
                }

                @Override
                public void onComplete() {
                    if (ivAchievement != null) {
                        ivAchievement.setImageResource(BadgeResources.getTrophyId(level));
                    }
                }
            });
        }
        ICMFactory factory = SolroVexFactory.getInstance();
        ICMThreadPool threadPool = factory.createInstance(ICMThreadPool.class);
        threadPool.run(new ICMThreadPoolListener() {
            @Override
            public void onRun() {

            }

            @Override
            public void onComplete() {
                if (ivAchievement != null) {
                    ivAchievement.setImageResource(BadgeResources.getTrophyId(level));
                }
            }
        });
    }

    /**
     * Sends today's badge entities, the current badge, today's step count and the current chart
     * list to the cards together; does nothing before setupViewPager has created cardAdapter.
     */
    private void refreshBadges() {
        List<BadgeBeanEntity> badges = badgeManager.getTodayEntities();
        BadgeBean currentBadge = badgeManager.getCurrentBadge();
        int steps = stepManager.todayStepCount();
        if (cardAdapter != null) {
            cardAdapter.update(steps, currentBadge, badges, chartItems);
        }
    }

    private void requestRefresh() {
        // Null before onViewCreated has fetched the statistics manager.
        if (recordPresenter == null) {
            return;
        }
        // Same range/kind pair (3, 1) as above; the listener only accepts dataKind 1 with
        // timeRange 3, so the argument order matters.
        recordPresenter.refresh(3, 1);
    }

    // Swaps ViewPager's private scroller for one with a custom scroll duration
    private void setScrollerDuration(Context context, ViewPager viewPager, int duration) {
        try {
            // Reflection on ViewPager's private mScroller field. Any failure, such as a missing
            // field, is caught and printed, and the pager keeps its default scroll speed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);

            MyScroller scroller = new MyScroller(context, new AccelerateInterpolator());
            scroller.setScrollDuration(duration);

            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is set before the scroller is swapped and the first auto-advance is posted 8
     * seconds later.
     */
    private void setupViewPager() {
        cardAdapter = new HomePagerAdapter(viewPager);
        viewPager.setAdapter(cardAdapter);
        setScrollerDuration(getContext(), viewPager, scrollerDuration);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // A page change of any kind, manual swipes included, updates the dots and restarts
                // the 8-second wait before the next automatic advance.
                updateCardIndicator(pos);
                if (viewPager != null && autoScrollTask != null) {
                    viewPager.removeCallbacks(autoScrollTask);
                    viewPager.postDelayed(autoScrollTask, autoScrollDelay);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.postDelayed(autoScrollTask, autoScrollDelay);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ICMFactory factory = ServiceFactory.getInstance();

        stepPresenter = factory.createInstance(StepManager.class);
        stepManager = factory.createInstance(StepCountProvider.class);
        stepData = factory.createInstance(UserProfile.class);
        recordPresenter = factory.createInstance(StatisticsManager.class);
        badgeManager = factory.createInstance(BadgeService.class);
        // Each of these registrations, and those of dataListener and achievementManager below, is
        // undone in onDestroyView.
        badgeManager.addListener(this);
        stepPresenter.addListener(this);
        recordPresenter.addListener(recordListener);

        dataListener = new UserProfile.ProfileListener() {
            @Override
            public void onStateSetHeightWeightChanged(boolean state) {
                ProfileListeners.defaultOnStateChanged(this, state);
            }

            // Height, weight and unit changes re-notify stepPresenter's listeners, this fragment
            // among them.
            @Override
            public void onHeightChanged(int height) {
                stepPresenter.notifyListeners();
            }

            @Override
            public void onWeightChanged(float weight) {
                stepPresenter.notifyListeners();
            }

            @Override
            public void onPlanStepChanged(int step) {
                // A new goal redraws the progress with animation, and the ongoing notification is
                // refreshed only while it is enabled.
                updateGoalProgress(step, true);
                if (stepData.isOnGoingEnable()) {
                    ICMFactory factory = ServiceFactory.getInstance();
                    factory.createInstance(ReminderNotifier.class).refreshOngoingNotification();
                }
            }

            @Override
            public void onGoingEnableChanged(boolean enable) {

            }

            @Override
            public void onDistanceUnitChanged(int unit) {
                updateDistanceUnit(unit);
                stepPresenter.notifyListeners();
            }
        };

        stepData.addListener(dataListener);
        // Sizes the arc and Lottie view before the arc's shadow and padding are set.
        adjustArcSize();
        updateDistanceUnit(stepData.getUserDistanceUnit());
        arcProgressBar.setShadowEnable(true);
        Context application = ServiceFactory.getApplication();
        arcProgressBar.setPadding(UtilsSize.dpToPx(application, 5));
        arcProgressBar.setShadowWidth(UtilsSize.dpToPx(application, 10));
        // Triggers the first round of step callbacks to fill the views.
        stepPresenter.notifyListeners();

        achievementManager = factory.createInstance(LevelMgr.class);
        achievementManager.addListener(this);
        // The value from getStepCount is passed to getTrophyId as the level.
        int level = achievementManager.getStepCount();
        ivAchievement.setImageResource(BadgeResources.getTrophyId(level));
    }

    @Override
    public void onViewBound() {
        setupViewPager();
    }

    /**
     * Assumes onViewCreated ran: the services used below are dereferenced without null checks.
     */
    @Override
    public void onDestroyView() {
        if (pending) {
            pending = false;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (goalAnimatorSet != null && goalAnimatorSet.isRunning()) {
            goalAnimatorSet.cancel();
        }
        if (viewPager != null) {
            // Stops the pending auto-advance so it does not fire after the view is destroyed.
            viewPager.removeCallbacks(autoScrollTask);
        }
        stepPresenter.removeListener(this);
        badgeManager.removeListener(this);
        stepData.removeListener(dataListener);
        achievementManager.removeListener(this);
        recordPresenter.removeListener(recordListener);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses and resumes the Lottie views in step with onPause and onResume.
        lottieView.cancelAnimation();
        lottieStar.cancelAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        lottieView.playAnimation();
        lottieStar.playAnimation();
        // Logs the screen display on every resume.
        ScreenLogger.logMainShow();
    }

    @OnClick({R.id.iv_achievement, R.id.arc_progress_bar, R.id.ll_distance, R.id.ll_cal, R.id.ll_duration, R.id.fl_trends, R.id.ll_step, R.id.ll_record_step, R.id.tv_font_size})
    public void onViewClicked(View view) {
        // One view id per click. Distance, calories and duration open RecordActivity with 1, 2 and
        // 3, and the step record row opens it with 0.
        int viewId = view.getId();
        if (viewId == R.id.arc_progress_bar) {
            new SetGoalDialog(getActivity(), "main").show();
        }
        if (viewId == R.id.iv_achievement) {
            AchievementActivity.launch(getActivity(), "main");
        }
        if (viewId == R.id.ll_distance) {
            RecordActivity.start(getContext(), 1);
        }
        if (viewId == R.id.ll_cal) {
            RecordActivity.start(getContext(), 2);
        }
        if (viewId == R.id.ll_duration) {
            RecordActivity.start(getContext(), 3);
        }
        if (viewId == R.id.fl_trends) {
            // Opens the settings route with no extras added to the postcard.
            ARouterExtKt.navigationActivity("/app/SettingActivity", postcard -> null);
        }
        if (viewId == R.id.ll_step) {
            DailyActivity.start(getContext());
        }
        if (viewId == R.id.ll_record_step) {
            RecordActivity.start(getContext(), 0);
        }
        if (viewId == R.id.tv_font_size) {
            // The font size dialog is requested through a bus event instead of being opened here.
            Bus.INSTANCE.postEvent("event_type_show_font_size_dialog", "");
        }
    }

    @Override
    public void onTodayEntities(List<BadgeBeanEntity> list) {
        // Each badge callback passes its event to the matching BadgeListeners helper instead of
        // handling it here.
        BadgeListeners.notifyTodayEntities(this, list);
    }

    @Override
    public void onStoredBadges(List<BadgeBean> list) {
        BadgeListeners.notifyStoredBadges(this, list);
    }

    @Override
    public void onCurrentBadge(BadgeBean bean) {
        BadgeListeners.notifyCurrentBadge(this, bean);
    }

    @Override
    public void onAssetBadges(List<BadgeBean> list) {
        BadgeListeners.notifyAssetBadges(this, list);
    }

    @Override
    public void onStepsChanged(int steps) {
        tvStepCountToday.setText(String.format(Locale.getDefault(), "%d", steps));
        // Calories are rounded to two decimals through the format and parse, for example 12.3456
        // shows as 12.35.
        float cals = stepData.getCaloriesForSteps(steps);
        DecimalFormat df = new DecimalFormat("0.00");
        tvCal.setText(String.valueOf(NumberParser.parseFloat(df.format(cals))));
        float distance = stepData.getDistanceForSteps(steps);
        int unit = stepData.getUserDistanceUnit();
        if (unit != UserProfile.UNIT_METRIC) {
            // Non-metric distances are divided by 1.6, for example 3.2 becomes 2.0.
            distance = distance / 1.6f;
        }
        int goal = stepData.getPlanStep();
        arcProgressBar.setMax(goal);
        // updateGoalProgress sets the arc progress from todayStepCount, and the next lines
        // override it with the steps passed to this callback.
        updateGoalProgress(goal, false);
        int max = arcProgressBar.getMax();
        arcProgressBar.setProgress(steps);
        // Tag 1 marks that the goal-completed animation has already been shown
        Integer flag = (Integer) arcProgressBar.getTag();
        // Example with a goal of 10000: reaching 10000 with no tag plays the animation and sets
        // tag 1, so 10050 does not replay it. If the count falls back below the goal, for instance
        // after the goal is raised, the tag resets to 0 and the animation can play again.
        if (steps >= max) {
            if (flag == null || flag == 0) {
                showGoalCompleted();
                arcProgressBar.setTag(1);
            }
        } else {
            arcProgressBar.setTag(0);
        }
        // Distance is shown with two decimal places.
        tvDistance.setText(TimeFormatter.formatDecimal(distance, 2));
        refreshBadges();
    }

    @Override
    public void onGoalChanged(int goal) {
        LevelNotifier.notifyGoalChanged(this, goal);
    }

    @Override
    public void onCountChanged(int level) {
        LevelNotifier.notifyCountChanged(this, level);
    }

    @Override
    public void onLevelChanged(int level) {
        updateAchievementIcon(level);
    }

    @Override
    public void onBadgeRecorded(BadgeBean badge) {
        if (badge == null) {
            return;
        }
        final int category = badge.getCategory();
        // Only badges of category 1 or 3 refresh the cards; other categories, and a null badge,
        // are ignored.
        switch (category) {
            case 1:
            case 3:
                refreshBadges();
                break;
        }
    }

    @Override
    public void onTimeChanged(long milliseconds) {
        // Milliseconds become whole seconds for the clock text, for example 125000 gives 125.
        tvDuration.setText(TimeFormatter.formatClock(milliseconds / 1000));
    }
}
