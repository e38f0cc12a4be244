/*
 * Keeps cup counts as one record per hour through HourlyStats and tells listeners today's total
 * each time a cup is recorded. The base class sums chart series as longs, and
 * StepCountStats.toSparse turns them into int arrays.
 */
package app.stats;

import android.util.SparseIntArray;

import com.draratia.app.core.bean.DrinkCupCountEntity;
import com.draratia.app.core.bean.DrinkCupCountEntity_;

import java.util.Calendar;

public class DrinkCupStats extends HourlyStats<DrinkCupCountEntity, DrinkCupListener> implements DrinkCupProvider {

    public DrinkCupStats() {
        super(DrinkCupCountEntity.class, DrinkCupCountEntity_.dayTime);
    }

    @Override
    public long timeOf(DrinkCupCountEntity entity) {
        return entity.getDayTime();
    }

    @Override
    public long valueOf(DrinkCupCountEntity entity) {
        return entity.getDrinkCupCount();
    }

    @Override
    public DrinkCupCountEntity withValue(DrinkCupCountEntity entity, long hour, long value) {
        if (entity == null) {
            entity = new DrinkCupCountEntity();
            entity.setDayTime(hour);
        }
        // The count field is an int, so the long value from putHourValue is narrowed here.
        entity.setDrinkCupCount((int) value);
        return entity;
    }

    @Override
    public void recordCup() {
        // This reads the count and then writes it: the current hour's count plus one replaces the
        // record. The day total is read after the write so listeners see the new cup; for example,
        // 3 cups in earlier hours and 2 this hour become a total of 6.
        putHourValue(hourValue() + 1);
        int cups = (int) todayTotal();
        notifyListener(listener -> listener.onDayTotalChanged(cups));
    }

    @Override
    public long firstDrinkTime() {
        return firstTime();
    }

    @Override
    public long lastDrinkTime() {
        return lastTime();
    }

    @Override
    public SparseIntArray hourlyCounts(long refMillis) {
        return StepCountStats.toSparse(series(refMillis, Calendar.HOUR_OF_DAY));
    }

    @Override
    public SparseIntArray weeklyCounts(long refMillis) {
        return StepCountStats.toSparse(series(refMillis, Calendar.DAY_OF_WEEK));
    }

    @Override
    public SparseIntArray dailyCounts(long refMillis) {
        return StepCountStats.toSparse(series(refMillis, Calendar.DAY_OF_MONTH));
    }

    @Override
    public SparseIntArray monthlyCounts(long refMillis) {
        return StepCountStats.toSparse(series(refMillis, Calendar.MONTH));
    }
}
