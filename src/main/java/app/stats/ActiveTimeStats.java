/*
 * Keeps active time as one record per hour through HourlyStats. The three hooks give HourlyStats
 * each record's hour start and value, and build or update a record for it. Each provider method
 * then maps onto one base call. Chart series come back as SparseLongArray with keys from 0 in slot
 * order.
 */
package app.stats;

import android.util.SparseLongArray;

import com.draratia.app.core.bean.DailyActiveTimeEntity;
import com.draratia.app.core.bean.DailyActiveTimeEntity_;

import java.util.Calendar;

public class ActiveTimeStats extends HourlyStats<DailyActiveTimeEntity, Object> implements ActiveTimeProvider {

    public ActiveTimeStats() {
        super(DailyActiveTimeEntity.class, DailyActiveTimeEntity_.dayTime);
    }

    /**
     * Key i holds values[i], so every slot is present, including zeros, which series gives for
     * hours with no records.
     */
    public static SparseLongArray toSparse(long[] values) {
        SparseLongArray array = new SparseLongArray(values.length);
        for (int i = 0; i < values.length; i++) {
            array.put(i, values[i]);
        }
        return array;
    }

    @Override
    public long timeOf(DailyActiveTimeEntity entity) {
        return entity.getDayTime();
    }

    @Override
    public long valueOf(DailyActiveTimeEntity entity) {
        return entity.getActiveTime();
    }

    @Override
    public DailyActiveTimeEntity withValue(DailyActiveTimeEntity entity, long hour, long value) {
        if (entity == null) {
            entity = new DailyActiveTimeEntity();
            entity.setDayTime(hour);
        }
        entity.setActiveTime(value);
        return entity;
    }

    @Override
    public long dayTotal(long dayMillis) {
        return daySum(dayMillis);
    }

    @Override
    public long currentDayRecord() {
        return hourValue();
    }

    @Override
    public void recordActiveTime(long millis) {
        // putHourValue replaces the value in the hour's record, so millis must be the hour's whole
        // active time so far, not an increment.
        putHourValue(millis);
    }

    @Override
    public SparseLongArray hourlyActiveTimes(long refMillis) {
        return toSparse(series(refMillis, Calendar.HOUR_OF_DAY));
    }

    @Override
    public SparseLongArray weeklyActiveTimes(long refMillis) {
        return toSparse(series(refMillis, Calendar.DAY_OF_WEEK));
    }

    @Override
    public SparseLongArray dailyActiveTimes(long refMillis) {
        return toSparse(series(refMillis, Calendar.DAY_OF_MONTH));
    }

    @Override
    public SparseLongArray yearlyActiveTimes(long refMillis) {
        return toSparse(series(refMillis, Calendar.MONTH));
    }
}
