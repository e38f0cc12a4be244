/*
 * Shows the badge and level screen: a header with current and next level trophies and progress, a
 * next-badge card, and three three-column badge grids split by category. init gets the level,
 * badge, step-record, step-total and user-profile services from the service factory and registers
 * a listener on four of them, then builds the grids and fills the header. Badge data arrives
 * through badgeListener: onAssetBadges splits the catalogue into three lists and requests badge
 * states, and onStoredBadges then passes those states to each adapter. Count and step changes call
 * refreshAll, which redraws the header, and onDestroy unregisters each listener.
 */
package com.draratia.app.main.achieve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.draratia.app.R;
import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.BadgeBeanEntity;
import com.draratia.app.main.achieve.adapter.BadgeListAdapter;
import com.draratia.app.main.settings.AchievementActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity2;
import app.data.ServiceFactory;
import k.t.a.g.badge.BadgeListeners;
import k.t.a.g.badge.BadgeListener;
import k.t.a.g.badge.BadgeService;
import app.level.LevelListener;
import app.level.LevelMgr;
import app.level.LevelNotifier;
import app.analytics3.ScreenLogger;
import app.profile.UserProfile;
import app.stats.DrinkCupSeriesListener;
import app.stats.DrinkCupSeriesNotifier;
import app.stats.StepCountProvider;
import app.step.manager.StepCallback;
import app.step.manager.StepManager;
import app.util3.BadgeResources;
import app.common.util.StatusBarUtils;

public class BadgeListActivity extends BaseActivity2 {

    /**
     * Intent extra key for the caller's source label; start writes it, init reads it into
     * fromSource, and onResume passes it to ScreenLogger.
     */
    public static final String EXTRA_BADGE_LIST_FROM = "badge_list_from";

    @BindView(R.id.tv_level_up_hint)
    public TextView mTvLevelUpHint;
    @BindView(R.id.progress_bar_level_up)
    public ProgressBar mProgressBarLevelUp;
    @BindView(R.id.rv_achievement_list1)
    public RecyclerView mRvDailyStep;
    @BindView(R.id.rv_achievement_list2)
    public RecyclerView mRvCombo;
    @BindView(R.id.rv_achievement_list3)
    public RecyclerView mRvDistance;

    @BindView(R.id.tv_records)
    public TextView mTvRecords;
    @BindView(R.id.tv_distance)
    public TextView mTvDistance;
    @BindView(R.id.tv_combo)
    public TextView mTvCombo;
    @BindView(R.id.rl_level_up)
    public RelativeLayout mRlLevelUp;
    @BindView(R.id.iv_level_now)
    public ImageView mIvLevelNow;
    @BindView(R.id.iv_level_next)
    public ImageView mIvLevelNext;
    @BindView(R.id.tv_level)
    public TextView mTvLevel;
    @BindView(R.id.tv_level_now)
    public TextView mTvLevelNow;
    @BindView(R.id.tv_level_next)
    public TextView mTvLevelNext;
    @BindView(R.id.tv_badge_name)
    public TextView mTvBadgeName;
    @BindView(R.id.tv_need_step_count)
    public TextView mTvNeedStepCount;
    @BindView(R.id.progress_bar_badge)
    public ProgressBar mProgressBarBadge;
    @BindView(R.id.ll_unlock_list)
    public LinearLayout mLlUnlockList;
    @BindView(R.id.iv_next_badge)
    public ImageView mIvNextBadge;
    @BindView(R.id.tv_level_progress_hint)
    public TextView mTvLevelProgressHint;

    /**
     * One adapter per grid; they stay null until setupViews runs, which is why the badge callbacks
     * check them for null before use.
     */
    public BadgeListAdapter dailyStepAdapter;
    public BadgeListAdapter comboAdapter;
    public BadgeListAdapter distanceAdapter;
    /**
     * Services from ServiceFactory, assigned in init; updateLevelViews uses them without checks,
     * so it must not run before init has assigned them.
     */
    public LevelMgr levelManager;
    public BadgeService badgeModel;
    public StepManager recordManager;
    public StepCountProvider statsManager;
    public UserProfile distanceManager;
    /**
     * Source label from the launching intent; null when the intent carries no such extra.
     */
    public String fromSource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_badge_list;
    }

    /**
     * Per-category badge lists, cleared and refilled by onAssetBadges and passed to the matching
     * adapter.
     */
    public List<BadgeBean> typeOneBadges = new ArrayList<>();
    public List<BadgeBean> typeTwoBadges = new ArrayList<>();
    public List<BadgeBean> typeThreeBadges = new ArrayList<>();

    /**
     * Order matters: all four services must be created before setupViews and updateLevelViews run,
     * because both dereference them without null checks. The listeners are added before
     * loadAssetBadges is called, so a synchronous onAssetBadges callback is still caught.
     */
    @Override
    public void init() {

        StatusBarUtils.setLightStatusBar(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
        fromSource = getIntent().getStringExtra(EXTRA_BADGE_LIST_FROM);

        ICMFactory factory = ServiceFactory.getInstance();
        levelManager = factory.createInstance(LevelMgr.class);
        levelManager.addListener(countListener);

        badgeModel = factory.createInstance(BadgeService.class);
        recordManager = factory.createInstance(StepManager.class);
        statsManager = factory.createInstance(StepCountProvider.class);
        distanceManager = factory.createInstance(UserProfile.class);

        statsManager.addListener(levelListener);
        recordManager.addListener(recordListener);
        badgeModel.addListener(badgeListener);

        setupViews();
        updateLevelViews();

    }

    /**
     * Only onCountChanged touches this screen, redrawing the header through refreshAll; level and
     * goal events are forwarded to LevelNotifier with this listener as the source.
     */
    public LevelListener countListener = new LevelListener() {
        @Override
        public void onLevelChanged(int level) {
            LevelNotifier.notifyLevelChanged(this, level);
        }

        @Override
        public void onGoalChanged(int goal) {
            LevelNotifier.notifyGoalChanged(this, goal);
        }

        @Override
        public void onCountChanged(int goal) {
            refreshAll(BadgeListActivity.this);
        }
    };

    /**
     * Registered on statsManager; only onTotalStepsChanged updates this screen, and the other
     * events are passed on to DrinkCupSeriesNotifier.
     */
    public DrinkCupSeriesListener levelListener = new DrinkCupSeriesListener() {
        @Override
        public void onDailyChanged(SparseIntArray sparseIntArray, int type) {
            DrinkCupSeriesNotifier.notifyDailyChanged(this, sparseIntArray, type);
        }

        @Override
        public void onTotalStepsChanged(int stepCount) {
            // Returns early if any view or service it needs is still null.
            if (levelManager == null || mTvLevelUpHint == null || mProgressBarLevelUp == null || mTvDistance == null) {
                return;
            }
            if (distanceManager == null) {
                return;
            }
            // The unit label follows the user's setting: "km" only for UNIT_METRIC, "mile" for any
            // other value.
            String distanceUnit = "";

            if (distanceManager.getUserDistanceUnit() == UserProfile.UNIT_METRIC) {
                distanceUnit = "km";
            } else {
                distanceUnit = "mile";
            }

            // The profile converts the step total into a distance, which is shown with the unit
            // label in the distance hint.
            float distance = distanceManager.getDistanceForSteps(stepCount);
            mTvDistance.setText(getString(R.string.badge_type3_distance_hint, distance, distanceUnit));

            int nowLevel = levelManager.getStepCount();

            // The value read from levelManager is treated as the current level, and the goal for
            // the level one above it is the target.
            int nextLevelGoal = levelManager.getGoalForLevel(nowLevel + 1);

            String levelHint = getString(R.string.achievement_level_hint, stepCount, nextLevelGoal);
            mTvLevelUpHint.setText(levelHint);
            // Progress is the step total as a truncated percentage of the next goal: 4,500 steps
            // against a goal of 6,000 gives 0.75 × 100 = 75.
            mProgressBarLevelUp.setProgress((int) (((float) stepCount / nextLevelGoal) * 100));
        }

        @Override
        public void onDayTotalChanged(int weeklyTotal) {
            DrinkCupSeriesNotifier.notifyDayTotalChanged(this, weeklyTotal);
        }

        @Override
        public void onWeeklyChanged(SparseIntArray sparseIntArray, int type) {
            DrinkCupSeriesNotifier.notifyWeeklyChanged(this, sparseIntArray, type);
        }

        @Override
        public void onHourlyChanged(SparseIntArray sparseIntArray, int type) {
            DrinkCupSeriesNotifier.notifyHourlyChanged(this, sparseIntArray, type);
        }
    };

    public BadgeListener badgeListener = new BadgeListener() {
        @Override
        public void onBadgeRecorded(BadgeBean badgeBean) {
            // refreshBadgeStates is expected to report back through onStoredBadges, which in turn
            // patches the three adapters.
            badgeModel.refreshBadgeStates();
            refreshAll(BadgeListActivity.this);
        }

        @Override
        public void onAssetBadges(List<BadgeBean> badgeBeans) {
            // A null or empty catalogue leaves the current lists and grids as they are.
            if (badgeBeans == null || badgeBeans.size() == 0) {
                return;
            }

            // Clearing first keeps a repeated delivery from duplicating entries.
            typeOneBadges.clear();
            typeTwoBadges.clear();
            typeThreeBadges.clear();

            // Split the badges by type: 1 daily steps, 2 combo, 3 distance
            for (int i = 0; i < badgeBeans.size(); i++) {
                BadgeBean bean = badgeBeans.get(i);
                if (bean == null) {
                    continue;
                }
                // Categories other than 1, 2 and 3 are dropped and appear in no grid.
                int type = bean.getCategory();
                if (type == 1) {
                    typeOneBadges.add(bean);
                } else if (type == 2) {
                    typeTwoBadges.add(bean);
                } else if (type == 3) {
                    typeThreeBadges.add(bean);
                }
            }

            if (dailyStepAdapter != null) {
                // The second argument tells the adapter which category the list holds.
                dailyStepAdapter.setBadges(typeOneBadges, 1);
            }
            if (comboAdapter != null) {
                comboAdapter.setBadges(typeTwoBadges, 2);
            }
            if (distanceAdapter != null) {
                distanceAdapter.setBadges(typeThreeBadges, 3);
            }
            // Requesting stored states only after the grids are filled lets onStoredBadges apply
            // them to the fresh lists.
            badgeModel.refreshBadgeStates();
        }

        @Override
        public void onStoredBadges(List<BadgeBean> badgeBeans) {
            // A null or empty state list leaves the grids unchanged.
            if (badgeBeans == null || badgeBeans.size() == 0) {
                return;
            }
            // Each adapter receives the same full list, not a per-category subset.
            if (dailyStepAdapter != null) {
                dailyStepAdapter.updateSelection(badgeBeans);
            }
            if (comboAdapter != null) {
                comboAdapter.updateSelection(badgeBeans);
            }
            if (distanceAdapter != null) {
                distanceAdapter.updateSelection(badgeBeans);
            }

        }

        // Current-badge events are only forwarded to BadgeListeners; this screen does not display
        // them.
        @Override
        public void onCurrentBadge(BadgeBean currentBadge) {
            BadgeListeners.notifyCurrentBadge(this, currentBadge);
        }

        @Override
        public void onTodayEntities(List<BadgeBeanEntity> storedBadges) {
            // Today's entities are likewise only forwarded.
            BadgeListeners.notifyTodayEntities(this, storedBadges);

        }
    };

    /**
     * Registered on recordManager; refreshAll already redraws the whole header, including the
     * record text, before the guarded setText runs.
     */
    public StepCallback recordListener = new StepCallback() {
        @Override
        public void onStepsChanged(int step) {
            refreshAll(BadgeListActivity.this);
            if (mTvRecords != null) {
                mTvRecords.setText(getString(R.string.badge_type1_records_hint, recordManager.getMaxStep()));
            }
        }

        // Record time changes are ignored on this screen.
        @Override
        public void onTimeChanged(long recordTime) {

        }
    };

    /**
     * Builds an explicit intent carrying from under EXTRA_BADGE_LIST_FROM and starts this screen
     * with the given context.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_BADGE_LIST_FROM, from);
        intent.setClass(context, BadgeListActivity.class);
        context.startActivity(intent);
    }

    /**
     * loadAssetBadges runs last so the adapters are already in place when onAssetBadges fills
     * them.
     */
    private void setupViews() {
        // Tapping the level header opens AchievementActivity with the fixed source "achievement".
        mRlLevelUp.setOnClickListener(v ->
                AchievementActivity.launch(this, "achievement")
        );

        dailyStepAdapter = new BadgeListAdapter(this);
        // Each grid uses three columns.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        mRvDailyStep.setLayoutManager(layoutManager1);
        mRvDailyStep.setAdapter(dailyStepAdapter);

        comboAdapter = new BadgeListAdapter(this);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        mRvCombo.setLayoutManager(layoutManager2);
        mRvCombo.setAdapter(comboAdapter);

        distanceAdapter = new BadgeListAdapter(this);
        GridLayoutManager layoutManager3 = new GridLayoutManager(this, 3);
        mRvDistance.setLayoutManager(layoutManager3);
        mRvDistance.setAdapter(distanceAdapter);

        badgeModel.loadAssetBadges();
    }

    /**
     * Redraws the header from current service values; it runs from init and from every refreshAll,
     * and uses views and services without null checks, so it needs init done and the views still
     * bound.
     */
    private void updateLevelViews() {
        int nowLevel = levelManager.getStepCount();

        int nextLevel = nowLevel + 1;

        // Level labels are "S" followed by the number: level 4 shows "S4" now and "S5" next.
        String nowLevelStr = "S" + nowLevel;

        String nextLevelStr = "S" + nextLevel;

        mTvLevelNow.setText(nowLevelStr);
        mTvLevelNext.setText(nextLevelStr);

        mTvRecords.setText(getString(R.string.badge_type1_records_hint, recordManager.getMaxStep()));

        // Starts the asynchronous next-badge load; the rest of this method does not wait for it.
        updateBadgeProgress();

        // The profile's days-reached count fills the combo hint.
        int weeklyTotal = distanceManager.getEveryDayReach();
        mTvCombo.setText(getString(R.string.badge_type2_combo_hint, weeklyTotal));

        // The current trophy is drawn in colour and the next one in grey.
        mIvLevelNow.setImageResource(BadgeResources.getTrophyColorId(this, nowLevel));
        mIvLevelNext.setImageResource(BadgeResources.getTrophyGrayId(this, nextLevel));
        // Requests a fresh total from statsManager; the distance and level-up hints are only set
        // in levelListener.onTotalStepsChanged.
        statsManager.refreshTotal();
    }

    @SuppressLint("StringFormatInvalid")
    private void updateBadgeProgress() {
        // onRun looks up the badge and step total on the pool, and onComplete applies them; the
        // two fields carry the values between the two calls.
        SolroVexFactory.getInstance().createInstance(ICMThreadPool.class).run(new ICMThreadPoolListener() {
            BadgeBean badge;
            int level;

            // Loads the next badge and the step total off the UI thread
            @Override
            public void onRun() {
                badge = badgeModel.getNextBadge();
                level = statsManager.getTotalSteps();
            }

            @Override
            public void onComplete() {
                // Only mTvNeedStepCount is checked; the other views are used as if they are bound
                // whenever it is.
                if (mTvNeedStepCount == null) {
                    return;
                }
                // With no next badge, the card keeps whatever it showed before.
                if (badge != null) {
                    mTvBadgeName.setText(badge.getBadgeTitle());
                    int drawableId = BadgeResources.getBadgeDrawableId(ServiceFactory.getApplication(), badge.getId(), 2);
                    mIvNextBadge.setImageResource(drawableId);
                    // getCount is the unlock threshold and becomes the progress bar maximum, in
                    // steps, days or distance depending on the category.
                    int unlockCondition = badge.getCount();
                    String hint = getString(R.string.level_progress_hint, level, unlockCondition);
                    mTvLevelProgressHint.setText(hint);
                    mProgressBarBadge.setMax(unlockCondition);
                    // Step badges count steps, combo badges count days reached, and the others
                    // count the distance walked
                    if (badge.getCategory() == 2) {
                        // For combo badges the hint set just above is replaced with the
                        // days-reached figure.
                        int combo = distanceManager.getEveryDayReach();
                        mTvLevelProgressHint.setText(getString(R.string.level_progress_hint, combo, unlockCondition));
                        mProgressBarBadge.setProgress(combo);
                        mTvNeedStepCount.setText(getString(R.string.format_next_day, unlockCondition - combo));
                    } else if (badge.getCategory() == 1) {
                        // For example, a threshold of 10,000 with 7,200 steps shows 2,800 still
                        // needed.
                        int stepNeeded = unlockCondition - level;
                        mTvNeedStepCount.setText(getString(R.string.format_next_step, stepNeeded));
                        mProgressBarBadge.setProgress(level);
                    } else {
                        // Other categories convert the step total to distance and truncate: 5.7
                        // against a threshold of 10 sets progress 5 and shows (int)(10 − 5.7) = 4
                        // remaining.
                        float distance = distanceManager.getDistanceForSteps(level);
                        mProgressBarBadge.setProgress((int) distance);
                        mTvNeedStepCount.setText(getString(R.string.format_next_km, (int) (unlockCondition - distance)));
                    }

                }

            }
        });
    }

    /**
     * Static entry point the listeners use to redraw the given activity's header.
     */
    public static void refreshAll(BadgeListActivity activity) {
        activity.updateLevelViews();
    }

    @Override
    public void onDestroy() {
        // Each service is checked because onDestroy does not rely on init having assigned it;
        // unregistering stops callbacks into this finished activity.
        if (statsManager != null) {
            statsManager.removeListener(levelListener);
        }
        if (recordManager != null) {
            recordManager.removeListener(recordListener);
        }
        if (badgeModel != null) {
            badgeModel.removeListener(badgeListener);
        }

        if (levelManager != null) {
            levelManager.removeListener(countListener);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on each resume, so returning to the screen logs it again.
        ScreenLogger.logAchievementShow(fromSource);
    }
}
