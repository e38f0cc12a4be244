package app.stats;

import android.util.SparseIntArray;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Cups drunk from the daily drink program, stored one record per hour.
 */
public interface DrinkCupProvider extends ICMMgr, ICMObserver<DrinkCupListener> {

    /** Adds a cup to the current hour and tells listeners today's count. */
    void recordCup();

    long firstDrinkTime();

    long lastDrinkTime();

    SparseIntArray hourlyCounts(long refMillis);

    SparseIntArray weeklyCounts(long refMillis);

    SparseIntArray dailyCounts(long refMillis);

    SparseIntArray monthlyCounts(long refMillis);
}
