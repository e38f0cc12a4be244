package app.stats;

import android.util.SparseIntArray;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Step counts, stored one record per hour. Listeners hear the all-time total on refreshTotal.
 */
public interface StepCountProvider extends ICMMgr, ICMObserver<DrinkCupSeriesListener> {

    int todayStepCount();

    /** The count of the current hour's record. */
    int currentDayCount();

    /** Sets the current hour's count. */
    void addSteps(int steps);

    int dayTotal(long dayMillis);

    int getTotalSteps();

    void refreshTotal();

    long firstStepTime();

    long lastStepTime();

    SparseIntArray hourlyStepCounts(long refMillis);

    SparseIntArray weeklyStepCounts(long refMillis);

    SparseIntArray dailyStepCounts(long refMillis);

    SparseIntArray monthlyStepCounts(long refMillis);
}
