/*
 * Keeps every profile setting in the application's default SharedPreferences. Getters read with a
 * fixed default when an entry is absent, and setters write with apply(), which updates the
 * in-memory copy at once and writes to disk asynchronously. Height and weight are also mirrored in
 * fields: the constructor loads them, their setters update them, and the two step conversions read
 * only those fields. The setters for height, weight, distance unit, height-and-weight state,
 * ongoing enable and plan step notify listeners after writing; all other setters write without a
 * callback.
 */
package app.profile;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.data.ServiceFactory;
import cm.lib.core.im.CMObserverIntelligence;

/**
 * Implementation of {@link UserProfile} backed by the default SharedPreferences.
 * Height and weight are also kept in fields for the step calculations.
 */
public class UserProfileStore extends CMObserverIntelligence<UserProfile.ProfileListener> implements UserProfile {

    /**
     * RatingManagerImpl opens the same default preferences, so key names must not collide across
     * the two classes.
     */
    public SharedPreferences prefs;
    /**
     * Cached height in centimetres; only setUserHeight keeps it in step with KEY_USER_HEIGHT, so a
     * value written under that key by other means is not seen by the conversions.
     */
    public int height;
    /**
     * Cached weight in kilograms, kept in step with KEY_USER_WEIGHT only by setUserWeight.
     */
    public float weight;

    public UserProfileStore() {
        // ServiceFactory must already return the application when this constructor runs, because
        // the preferences and both cached fields are loaded here.
        prefs = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
        // Cache initial values for fast access in calculations
        this.height = getUserHeight();
        this.weight = getUserWeight();
    }

    // ==================== Height ====================

    @Override
    public int getUserHeight() {
        // Returns 170 until a height is saved.
        return prefs.getInt(KEY_USER_HEIGHT, DEFAULT_HEIGHT_CM);
    }

    @Override
    public void setUserHeight(int centimeters) {
        // The preference and the field are both updated before listeners run, so a listener that
        // calls getUserHeight or getDistanceForSteps already sees the new height.
        prefs.edit().putInt(KEY_USER_HEIGHT, centimeters).apply();
        this.height = centimeters;
        notifyListener(l -> l.onHeightChanged(centimeters));
    }

    // ==================== Weight ====================

    @Override
    public float getUserWeight() {
        return prefs.getFloat(KEY_USER_WEIGHT, DEFAULT_WEIGHT_KG);
    }

    @Override
    public void setUserWeight(float kilograms) {
        // Same order as for height: store, then field, then listeners.
        prefs.edit().putFloat(KEY_USER_WEIGHT, kilograms).apply();
        this.weight = kilograms;
        notifyListener(l -> l.onWeightChanged(kilograms));
    }

    // ==================== Units ====================

    @Override
    public int getUserHeightUnit() {
        return prefs.getInt(KEY_USER_HEIGHT_UNIT, UNIT_METRIC);
    }

    @Override
    public void setUserHeightUnit(int heightUnit) {
        // Height and weight unit changes raise no callback, unlike the distance unit.
        prefs.edit().putInt(KEY_USER_HEIGHT_UNIT, heightUnit).apply();
    }

    @Override
    public int getUserWeightUnit() {
        return prefs.getInt(KEY_USER_WEIGHT_UNIT, UNIT_METRIC);
    }

    @Override
    public void setUserWeightUnit(int weightUnit) {
        prefs.edit().putInt(KEY_USER_WEIGHT_UNIT, weightUnit).apply();
    }

    @Override
    public int getUserDistanceUnit() {
        return prefs.getInt(KEY_USER_DISTANCE_UNIT, UNIT_METRIC);
    }

    @Override
    public void setUserDistanceUnit(int distanceUnit) {
        prefs.edit().putInt(KEY_USER_DISTANCE_UNIT, distanceUnit).apply();
        // Of the three unit setters, only this one notifies listeners.
        notifyListener(l -> l.onDistanceUnitChanged(distanceUnit));
    }

    // ==================== Badge / Level ====================

    @Override
    public int getCurrentLevel() {
        // Defaults to LEVEL_MIN + 1, which is 1.
        return prefs.getInt(KEY_CURRENT_LEVEL, LEVEL_MIN + 1);
    }

    @Override
    public void setCurrentLevel(int currentLevel) {
        prefs.edit().putInt(KEY_CURRENT_LEVEL, currentLevel).apply();
    }

    @Override
    public int getNextBadgeId() {
        return prefs.getInt(KEY_NEXT_BADGE_ID, LEVEL_MIN + 1);
    }

    @Override
    public void setNextBadgeId(int nextBadgeId) {
        prefs.edit().putInt(KEY_NEXT_BADGE_ID, nextBadgeId).apply();
    }

    @Override
    public int getTotalDistanceBadge() {
        // Badge defaults differ by kind: 9 here, 18 for the every-day reach badge and 1 for the
        // every-day step badge.
        return prefs.getInt(KEY_TOTAL_DISTANCE_BADGE, 9);
    }

    @Override
    public void setTotalDistanceBadge(int totalDistanceBadge) {
        prefs.edit().putInt(KEY_TOTAL_DISTANCE_BADGE, totalDistanceBadge).apply();
    }

    @Override
    public int getEveryDayReachBadge() {
        return prefs.getInt(KEY_EVERY_DAY_REACH_BADGE, 18);
    }

    @Override
    public void setEveryDayReachBadge(int everyDayReachBadge) {
        prefs.edit().putInt(KEY_EVERY_DAY_REACH_BADGE, everyDayReachBadge).apply();
    }

    @Override
    public int getEveryDayStepBadge() {
        return prefs.getInt(KEY_EVERY_DAY_STEP_BADGE, 1);
    }

    @Override
    public void setEveryDayStepBadge(int everyDayStepBadge) {
        prefs.edit().putInt(KEY_EVERY_DAY_STEP_BADGE, everyDayStepBadge).apply();
    }

    // ==================== Daily Stats ====================

    @Override
    public void setEveryDayReach(int reach) {
        prefs.edit().putInt(KEY_EVERY_DAY_REACH, reach).apply();
    }

    @Override
    public int getEveryDayReach() {
        // Returns FLAG_OFF, 0, until a value is set.
        return prefs.getInt(KEY_EVERY_DAY_REACH, FLAG_OFF);
    }

    @Override
    public void setEveryDayReachTime(long time) {
        prefs.edit().putLong(KEY_EVERY_DAY_REACH_TIME, time).apply();
    }

    @Override
    public long getEveryDayReachTime() {
        // -1 means no time has been saved, so callers must treat it as unset.
        return prefs.getLong(KEY_EVERY_DAY_REACH_TIME, -1);
    }

    // ==================== Misc State ====================

    @Override
    public boolean isStateSetHeightWeight() {
        return prefs.getBoolean(KEY_STATE_SET_HEIGHT_WEIGHT, false);
    }

    @Override
    public void setStateSetHeightWeight(boolean chosen) {
        prefs.edit().putBoolean(KEY_STATE_SET_HEIGHT_WEIGHT, chosen).apply();
        // There is no check against the stored value; listeners are called even when the same
        // value is set again.
        notifyListener(l -> l.onStateSetHeightWeightChanged(chosen));
    }

    @Override
    public void setOnGoingEnable(boolean onGoingEnable) {
        prefs.edit().putBoolean(KEY_IS_ON_GOING_ENABLE, onGoingEnable).apply();
        notifyListener(l -> l.onGoingEnableChanged(onGoingEnable));
    }

    @Override
    public boolean isOnGoingEnable() {
        // Unlike most flags here, this one defaults to true, so it counts as enabled until
        // explicitly turned off.
        return prefs.getBoolean(KEY_IS_ON_GOING_ENABLE, true);
    }

    @Override
    public void incrementNumForRateUs() {
        // Starts from 0 when nothing is stored, so the first call stores 1.
        int newNum = getNumForRateUs() + 1;
        prefs.edit().putInt(KEY_NUM_FOR_RATE_US, newNum).apply();
    }

    @Override
    public int getNumForRateUs() {
        return prefs.getInt(KEY_NUM_FOR_RATE_US, FLAG_OFF);
    }

    @Override
    public void setPlanStep(int planStep) {
        prefs.edit().putInt(KEY_PLAN_STEP, planStep).apply();
        notifyListener(l -> l.onPlanStepChanged(planStep));
    }

    @Override
    public int getPlanStep() {
        // The plan step defaults to 2000 until one is set.
        return prefs.getInt(KEY_PLAN_STEP, 2000);
    }

    @Override
    public boolean isShouldS1() {
        return prefs.getBoolean(KEY_IS_SHOULD_S1, false);
    }

    @Override
    public void setShouldS1(boolean isShow) {
        prefs.edit().putBoolean(KEY_IS_SHOULD_S1, isShow).apply();
    }

    // ==================== Calculations ====================

    @Override
    public float getCaloriesForSteps(int steps) {
        // With the 7.021 km from the example below and the default 60 kg weight, the result is 60
        // × 7.021 × 0.45 ≈ 189.6 kcal.
        float distKm = getDistanceForSteps(steps); // km
        // Reads the cached weight field, not the stored preference.
        return weight * distKm * (.45F); // kcal
    }

    @Override
    public float getDistanceForSteps(int steps) {
        // Dividing the int height by 100.0F keeps the fraction. For example, 10000 steps at 170 cm
        // give 10000 × 1.7 × 0.413 / 1000 = 7.021 km. Zero steps give 0, and a negative count
        // gives a negative distance.
        return steps * (height / 100.0F) * 0.413F / 1000.0F; // km
    }

    @Override
    public void setAchievementOfGoal(boolean isAchievementOfGoal) {
        prefs.edit().putBoolean(KEY_IS_ACHIEVEMENT_OF_GOAL, isAchievementOfGoal).apply();
    }

    @Override
    public boolean isAchievementOfGoal() {
        return prefs.getBoolean(KEY_IS_ACHIEVEMENT_OF_GOAL, false);
    }

    @Override
    public boolean isNeedToUnlockPage() {
        return prefs.getBoolean(KEY_NEED_TO_UNLOCK_PAGE, false);
    }

    @Override
    public void setNeedToUnlockPage(boolean isNeed) {
        prefs.edit().putBoolean(KEY_NEED_TO_UNLOCK_PAGE, isNeed).apply();
    }

    @Override
    public boolean isToShowRateUsDialog() {
        // Defaults to true, so the rate-us dialog flag is on until it is cleared.
        return prefs.getBoolean(KEY_IS_TO_SHOW_RATEUS_DIALOG, true);
    }

    @Override
    public void setToShowRateUsDialog(boolean yes) {
        prefs.edit().putBoolean(KEY_IS_TO_SHOW_RATEUS_DIALOG, yes).apply();
    }

    @Override
    public void setGetSi(boolean yes) {
        prefs.edit().putBoolean(KEY_IS_GET_SI, yes).apply();
    }

    @Override
    public boolean isGetSi() {
        return prefs.getBoolean(KEY_IS_GET_SI, false);
    }

    @Override
    public void setUnlockAllBadge(boolean yes) {
        prefs.edit().putBoolean(KEY_IS_UNLOCK_ALL_BADGE, yes).apply();
    }

    @Override
    public boolean isUnlockAllBadge() {
        // Both unlock-all flags default to false and raise no callback when set.
        return prefs.getBoolean(KEY_IS_UNLOCK_ALL_BADGE, false);
    }

    @Override
    public void setUnlockAllTotalBadge(boolean yes) {
        prefs.edit().putBoolean(KEY_IS_UNLOCK_ALL_TOTAL_BADGE, yes).apply();
    }

    @Override
    public boolean isUnlockAllTotalBadge() {
        return prefs.getBoolean(KEY_IS_UNLOCK_ALL_TOTAL_BADGE, false);
    }
}
