package app.stats;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import app.data.DatabaseHolder;
import app.utils.DateUtils2;
import cm.lib.core.im.CMObserver;
import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;

/**
 * Keeps one record per hour (its time is the start of the hour) and sums the records into the hour,
 * week-day, month-day and month slots that the charts show. Without a store (it failed to open) every
 * read gives zeros and every write is dropped.
 */
public abstract class HourlyStats<T, L> extends CMObserver<L> {

    public final Box<T> box;
    public final Property<T> timeProperty;

    public HourlyStats(Class<T> entityClass, Property<T> timeProperty) {
        BoxStore store = DatabaseHolder.getBoxStore();
        this.box = store == null ? null : store.boxFor(entityClass);
        this.timeProperty = timeProperty;
    }

    public abstract long timeOf(T entity);

    public abstract long valueOf(T entity);

    /** Sets the value on the given entity, or on a new one for the hour when entity is null. */
    public abstract T withValue(T entity, long hour, long value);

    /** Records whose time lies in [from, to). */
    public List<T> between(long from, long to) {
        if (box == null || to <= from) {
            return Collections.emptyList();
        }
        return box.query().between(timeProperty, from, to - 1).build().find();
    }

    public long sum(long from, long to) {
        long sum = 0;
        for (T entity : between(from, to)) {
            sum += valueOf(entity);
        }
        return sum;
    }

    public long currentHour() {
        return DateUtils2.startOfHour(System.currentTimeMillis());
    }

    public long hourValue() {
        long hour = currentHour();
        return sum(hour, hour + 3_600_000L);
    }

    public void putHourValue(long value) {
        if (box == null) {
            return;
        }
        long hour = currentHour();
        List<T> found = between(hour, hour + 3_600_000L);
        box.put(withValue(found.isEmpty() ? null : found.get(0), hour, value));
    }

    public long todayTotal() {
        long start = DateUtils2.getTodayStartMillis();
        return sum(start, dayEnd(start));
    }

    public long daySum(long dayMillis) {
        long start = DateUtils2.startOfDay(dayMillis);
        return sum(start, dayEnd(start));
    }

    public long total() {
        return sum(Long.MIN_VALUE + 1, Long.MAX_VALUE);
    }

    public long firstTime() {
        return box == null || box.isEmpty() ? 0 : box.query().build().property(timeProperty).min();
    }

    public long lastTime() {
        return box == null || box.isEmpty() ? 0 : box.query().build().property(timeProperty).max();
    }

    private static long dayEnd(long dayStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Sums around ref: Calendar.HOUR_OF_DAY gives the 24 hours of its day, DAY_OF_WEEK the 7 days of its
     * week (Sunday first), DAY_OF_MONTH the days of its month and MONTH the 12 months of its year.
     */
    public long[] series(long ref, int slot) {
        Calendar start = DateUtils2.startOfDayCalendar(ref);
        int count;
        int step = Calendar.DAY_OF_MONTH;
        switch (slot) {
            case Calendar.HOUR_OF_DAY:
                count = 24;
                step = Calendar.HOUR_OF_DAY;
                break;
            case Calendar.DAY_OF_WEEK:
                start.add(Calendar.DAY_OF_MONTH, 1 - start.get(Calendar.DAY_OF_WEEK));
                count = 7;
                break;
            case Calendar.DAY_OF_MONTH:
                start.set(Calendar.DAY_OF_MONTH, 1);
                count = start.getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            default:
                start.set(Calendar.DAY_OF_YEAR, 1);
                count = 12;
                step = Calendar.MONTH;
        }
        long[] bounds = new long[count + 1];
        for (int i = 0; i <= count; i++) {
            bounds[i] = start.getTimeInMillis();
            start.add(step, 1);
        }
        long[] values = new long[count];
        for (T entity : between(bounds[0], bounds[count])) {
            long time = timeOf(entity);
            int i = 0;
            while (time >= bounds[i + 1]) {
                i++;
            }
            values[i] += valueOf(entity);
        }
        return values;
    }
}
