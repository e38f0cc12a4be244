/*
 * Keeps step counts as one record per hour through HourlyStats and exposes them as int totals for
 * today, a given day, the current hour and all time. refreshTotal recomputes the all-time sum and
 * passes it to each listener's onTotalStepsChanged, and no other method here notifies. Its static
 * toSparse also serves DrinkCupStats for turning long series into int arrays.
 */
package app.stats;

import android.util.SparseIntArray;

import com.draratia.app.core.bean.DailyStepCountEntity;
import com.draratia.app.core.bean.DailyStepCountEntity_;

import java.util.Calendar;

public class StepCountStats extends HourlyStats<DailyStepCountEntity, DrinkCupSeriesListener> implements StepCountProvider {

    public StepCountStats() {
        super(DailyStepCountEntity.class, DailyStepCountEntity_.dayTime);
    }

    /**
     * Keys run from 0 to length-1 in slot order; for example, weekly key 0 is Sunday and monthly
     * key 0 is January. Each long is cast to int, so a sum beyond the int range wraps.
     */
    public static SparseIntArray toSparse(long[] values) {
        SparseIntArray array = new SparseIntArray(values.length);
        for (int i = 0; i < values.length; i++) {
            array.put(i, (int) values[i]);
        }
        return array;
    }

    @Override
    public long timeOf(DailyStepCountEntity entity) {
        return entity.getDayTime();
    }

    @Override
    public long valueOf(DailyStepCountEntity entity) {
        return entity.getStepCount();
    }

    @Override
    public DailyStepCountEntity withValue(DailyStepCountEntity entity, long hour, long value) {
        if (entity == null) {
            entity = new DailyStepCountEntity();
            entity.setDayTime(hour);
        }
        entity.setStepCount((int) value);
        return entity;
    }

    @Override
    public int todayStepCount() {
        return (int) todayTotal();
    }

    @Override
    public int currentDayCount() {
        return (int) hourValue();
    }

    @Override
    public void addSteps(int steps) {
        // This replaces the current hour's count with steps rather than adding to it, so callers
        // pass the hour's running count.
        putHourValue(steps);
    }

    @Override
    public int dayTotal(long dayMillis) {
        return (int) daySum(dayMillis);
    }

    @Override
    public int getTotalSteps() {
        // Sums the count of every record, and gives 0 when there is no store.
        return (int) total();
    }

    @Override
    public void refreshTotal() {
        int total = getTotalSteps();
        notifyListener(listener -> listener.onTotalStepsChanged(total));
    }

    @Override
    public long firstStepTime() {
        return firstTime();
    }

    @Override
    public long lastStepTime() {
        return lastTime();
    }

    @Override
    public SparseIntArray hourlyStepCounts(long refMillis) {
        return toSparse(series(refMillis, Calendar.HOUR_OF_DAY));
    }

    @Override
    public SparseIntArray weeklyStepCounts(long refMillis) {
        return toSparse(series(refMillis, Calendar.DAY_OF_WEEK));
    }

    @Override
    public SparseIntArray dailyStepCounts(long refMillis) {
        return toSparse(series(refMillis, Calendar.DAY_OF_MONTH));
    }

    @Override
    public SparseIntArray monthlyStepCounts(long refMillis) {
        return toSparse(series(refMillis, Calendar.MONTH));
    }
}
