/*
 * On each step update it first advances the profile's days-at-goal streak. It then walks the badge
 * definitions, recording each one that has newly been reached, and finally adds levels while the
 * total steps reach the next level's goal. The profile, the badge service and the level manager
 * are fetched from ServiceFactory on every call. register adds one new instance as a StepManager
 * listener.
 */
package k.t.a.g.achievement;

import com.draratia.app.core.bean.BadgeBean;
import com.draratia.app.core.bean.LevelBean;

import app.data.ServiceFactory;
import app.level.LevelMgr;
import app.profile.UserProfile;
import app.stats.StepCountProvider;
import app.step.manager.StepCallback;
import app.step.manager.StepManager;
import app.utils.DateUtils2;
import k.t.a.g.badge.BadgeService;

/**
 * Follows today's steps and unlocks what they reach: the daily-steps badges, the days-in-a-row-at-goal
 * badges, the total-distance badges and the levels (whose goals are total steps). Each unlocked badge
 * moves the profile's next badge of its kind on and asks for the unlock page.
 */
public class AchievementChecker implements StepCallback {

    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static void register() {
        ServiceFactory.getInstance().createInstance(StepManager.class).addListener(new AchievementChecker());
    }

    @Override
    public void onStepsChanged(int steps) {
        UserProfile profile = ServiceFactory.getInstance().createInstance(UserProfile.class);
        BadgeService badges = ServiceFactory.getInstance().createInstance(BadgeService.class);
        int totalSteps = ServiceFactory.getInstance().createInstance(StepCountProvider.class).getTotalSteps();
        long today = DateUtils2.getTodayStartMillis();

        // A day counts towards the run once its steps reach the goal; a missed day starts it again.
        if (steps >= profile.getPlanStep() && profile.getEveryDayReachTime() != today) {
            // startOfDay rounds the moment 24 hours before today's start back to the start of its
            // day, so yesterday is still matched on a day that is not 24 hours long.
            boolean yesterday = profile.getEveryDayReachTime() == DateUtils2.startOfDay(today - DAY_MILLIS);
            profile.setEveryDayReach(yesterday ? profile.getEveryDayReach() + 1 : 1);
            profile.setEveryDayReachTime(today);
        }
        float distance = profile.getDistanceForSteps(totalSteps);

        for (BadgeBean badge : badges.getAssetBadges()) {
            boolean reached;
            switch (badge.getCategory()) {
                case BadgeBean.BADGE_TYPE_1:
                    // Daily-steps badges are checked against today's records only, so the same
                    // badge can be recorded again on a later day; the other kinds count a record
                    // from any time.
                    reached = steps >= badge.getCount() && !badges.isRecorded(badge, true);
                    break;
                case BadgeBean.BADGE_TYPE_2:
                    reached = profile.getEveryDayReach() >= badge.getCount() && !badges.isRecorded(badge, false);
                    break;
                case BadgeBean.BADGE_TYPE_3:
                    reached = distance >= badge.getCount() && !badges.isRecorded(badge, false);
                    break;
                default:
                    reached = false;
            }
            if (reached) {
                badges.recordBadge(badge);
                if (badge.getCategory() == BadgeBean.BADGE_TYPE_1) {
                    // The profile's next badge of this kind is taken to be the one whose id
                    // follows the badge just unlocked.
                    profile.setEveryDayStepBadge(badge.getId() + 1);
                } else if (badge.getCategory() == BadgeBean.BADGE_TYPE_2) {
                    profile.setEveryDayReachBadge(badge.getId() + 1);
                } else {
                    profile.setTotalDistanceBadge(badge.getId() + 1);
                }
                profile.setNeedToUnlockPage(true);
            }
        }

        LevelMgr levels = ServiceFactory.getInstance().createInstance(LevelMgr.class);
        // A loop, so a large jump in total steps can pass several levels in one call; each pass
        // saves one LevelBean with the level number that increaseStepCount returns.
        while (totalSteps >= levels.getGoalForLevel(levels.getStepCount() + 1)) {
            LevelBean level = new LevelBean();
            level.setLevel(levels.increaseStepCount());
            level.setCreatTime(System.currentTimeMillis());
            levels.saveLevel(level);
        }
    }

    @Override
    public void onTimeChanged(long millis) {
    }
}
