package app.stats;

import android.util.SparseLongArray;

import cm.lib.core.in.ICMMgr;

/**
 * Active (walking) time in milliseconds, stored one record per hour.
 */
public interface ActiveTimeProvider extends ICMMgr {

    long todayTotal();

    /** The time of the current hour's record. */
    long currentDayRecord();

    /** Sets the current hour's time. */
    void recordActiveTime(long millis);

    long dayTotal(long dayMillis);

    SparseLongArray hourlyActiveTimes(long refMillis);

    SparseLongArray weeklyActiveTimes(long refMillis);

    SparseLongArray dailyActiveTimes(long refMillis);

    SparseLongArray yearlyActiveTimes(long refMillis);
}
