/*
 * Declares the user's profile settings: body measurements, display units, badge and level
 * progress, daily goal values and several boolean flags, plus conversions from a step count to
 * distance and calories. Each setting is a getter and setter pair, stored under one of the KEY_
 * string constants. The numeric constants supply unit codes, flag values and defaults.
 * ProfileListener objects, registered through the inherited observer contract, hear about changes
 * to height, weight, the height-and-weight state, the plan step, the distance unit and the
 * ongoing-enable flag. Every other setting changes without a callback.
 */
package app.profile;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

public interface UserProfile extends ICMMgr, ICMObserver<UserProfile.ProfileListener> {


    /**
     * UserProfileStore defaults both the current level and the next badge id to LEVEL_MIN + 1,
     * which is 1.
     */
    int LEVEL_MIN = 0;
    /**
     * Height in centimetres returned before any height is saved; it also seeds the cached height
     * used by the distance and calorie conversions.
     */
    int DEFAULT_HEIGHT_CM = 170;
    /**
     * Weight in kilograms returned before any weight is saved; it seeds the cached weight used by
     * getCaloriesForSteps.
     */
    float DEFAULT_WEIGHT_KG = 60;
    /**
     * Unit codes for the height, weight and distance unit settings; UserProfileStore returns
     * UNIT_METRIC until a unit is saved.
     */
    int UNIT_METRIC = 0;
    int UNIT_IMPERIAL = 1;
    /**
     * FLAG_OFF, 0, is the starting value UserProfileStore uses for the every-day reach and the
     * rate-us count.
     */
    int FLAG_OFF = 0;
    int FLAG_ON = 1;
    int PERCENT_FULL = 100;
    int DEFAULT_CALORIE_LIMIT = 250;
    /**
     * Each key names the stored entry of one setting below; changing a key's text leaves values
     * saved under the old text unread.
     */
    String KEY_IS_SHOULD_S1 = "is_should_s1";
    String KEY_USER_HEIGHT = "user_height";
    String KEY_USER_WEIGHT = "user_weight";
    String KEY_USER_HEIGHT_UNIT = "user_height_unit";
    String KEY_USER_WEIGHT_UNIT = "user_weight_unit";
    String KEY_USER_DISTANCE_UNIT = "user_distance_unit";
    String KEY_NEXT_BADGE_ID = "next_badge_id";
    String KEY_CURRENT_LEVEL = "current_level";
    String KEY_IS_ON_GOING_ENABLE = "is_on_gonging_enable";
    String KEY_NUM_FOR_RATE_US = "num_for_rate_us";
    String KEY_PLAN_STEP = "plan_step";
    String KEY_EVERY_DAY_REACH = "every_day_reach";
    String KEY_EVERY_DAY_STEP_BADGE = "every_day_step_badge";
    String KEY_TOTAL_DISTANCE_BADGE = "total_distance_badge";
    String KEY_EVERY_DAY_REACH_BADGE = "every_day_reach_badge";
    String KEY_EVERY_DAY_REACH_TIME = "every_day_reach_time";
    String KEY_IS_ACHIEVEMENT_OF_GOAL = "is_achievement_of_goal";
    String KEY_STATE_SET_HEIGHT_WEIGHT = "state_set_height_weight";
    String KEY_NEED_TO_UNLOCK_PAGE = "need_to_unlock_page";
    String KEY_IS_TO_SHOW_RATEUS_DIALOG = "is_to_show_rateus_dialog";
    String KEY_IS_GET_SI = "is_get_si";
    String KEY_IS_UNLOCK_ALL_BADGE = "is_unlock_all_badge";
    String KEY_IS_UNLOCK_ALL_TOTAL_BADGE = "is_unlock_all_total_badge";

    /**
     * Height is passed as centimetres and weight as kilograms; the unit settings are stored
     * separately, and UserProfileStore does not convert these values.
     */
    int getUserHeight();

    void setUserHeight(int cm);

    float getUserWeight();

    void setUserWeight(float kg);

    int getUserHeightUnit();

    void setUserHeightUnit(int unit);

    int getUserWeightUnit();

    void setUserWeightUnit(int unit);

    int getCurrentLevel();

    void setCurrentLevel(int level);

    int getNextBadgeId();

    void setNextBadgeId(int nextBadgeId);

    int getTotalDistanceBadge();

    void setTotalDistanceBadge(int totalDistanceBadge);

    int getEveryDayReachBadge();

    void setEveryDayReachBadge(int everyDayReachBadge);

    int getEveryDayStepBadge();

    void setEveryDayStepBadge(int everyDayStepBadge);

    /**
     * Stored as an int that defaults to FLAG_OFF.
     */
    void setEveryDayReach(int steps);

    int getEveryDayReach();

    boolean isStateSetHeightWeight();

    void setStateSetHeightWeight(boolean state);

    void setOnGoingEnable(boolean enable);

    boolean isOnGoingEnable();

    /**
     * Adds one to the stored count; this interface offers no way to set or reset it.
     */
    void incrementNumForRateUs();

    int getNumForRateUs();

    void setUserDistanceUnit(int unit);

    int getUserDistanceUnit();

    void setPlanStep(int step);

    int getPlanStep();

    /**
     * Returns kilometres computed from the step count and the profile height; UserProfileStore
     * shows the formula.
     */
    float getDistanceForSteps(int steps);

    /**
     * Returns kilocalories computed from getDistanceForSteps and the profile weight.
     */
    float getCaloriesForSteps(int steps);

    boolean isShouldS1();

    void setShouldS1(boolean shouldS1);

    /**
     * UserProfileStore returns -1 for this value until one is saved.
     */
    void setEveryDayReachTime(long time);

    long getEveryDayReachTime();

    void setAchievementOfGoal(boolean isAchievementOfGoal);

    boolean isAchievementOfGoal();

    boolean isNeedToUnlockPage();

    void setNeedToUnlockPage(boolean isNeed);

    boolean isToShowRateUsDialog();

    void setToShowRateUsDialog(boolean yes);

    void setGetSi(boolean yes);

    boolean isGetSi();

    void setUnlockAllBadge(boolean yes);

    boolean isUnlockAllBadge();

    void setUnlockAllTotalBadge(boolean yes);

    boolean isUnlockAllTotalBadge();

    /**
     * Base listener with empty callbacks, so implementers override only the events they need; the
     * two boolean callbacks forward to ProfileListeners, whose methods have empty bodies.
     */
    abstract class ProfileListenerAdapter implements ProfileListener {
        @Override
        public void onHeightChanged(int heightCm) {

        }

        @Override
        public void onWeightChanged(float weightKg) {

        }

        @Override
        public void onStateSetHeightWeightChanged(boolean state) {
            ProfileListeners.defaultOnStateChanged(this, state);
        }

        @Override
        public void onPlanStepChanged(int planStep) {

        }

        @Override
        public void onDistanceUnitChanged(int unit) {

        }

        @Override
        public void onGoingEnableChanged(boolean enable) {
            ProfileListeners.defaultOnGoingEnableChanged(this, enable);
        }
    }

    /**
     * UserProfileStore raises these from its setters after the value is written; each receives the
     * value passed to the setter, not one read back from storage.
     */
    interface ProfileListener {
        void onHeightChanged(int heightCm);

        void onWeightChanged(float weightKg);

        void onStateSetHeightWeightChanged(boolean state);

        void onPlanStepChanged(int planStep);

        void onDistanceUnitChanged(int unit);

        void onGoingEnableChanged(boolean enable);
    }
}
