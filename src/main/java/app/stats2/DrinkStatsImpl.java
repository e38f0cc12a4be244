/*
 * Implements the drink statistics over two object stores, drink records and per-day targets, plus
 * two preference keys for the first and latest drink times. Adding a record stamps those times and
 * creates a target for the record's day holding the current intake goal. Removing the last volume
 * of a day takes that day's target away again, so a day has a target once something was drunk on
 * it. Every read derives from a time-range record query, summed by adjusted value and compared
 * against the stored targets. Listener callbacks are posted to the main thread.
 */
package app.stats2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;

import com.velmerex.solrovex.core.data.DailyTargetValueBean;
import com.velmerex.solrovex.core.data.DailyTargetValueBean_;
import com.velmerex.solrovex.core.data.RecordBean;
import com.velmerex.solrovex.core.data.RecordBean_;

import androidx.annotation.Nullable;

import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.objectbox.Box;
import water.app.core.WaterFactory;
import water.app.data.StoreProvider;
import k.v.a.settings.DrinkSettings;
import app.utils.DateUtils2;

public class DrinkStatsImpl extends CMObserver<DrinkStatsListener> implements DrinkStats {

    public static final String FIRST_DRINK_TIME_KEY = "key_first_drink_time";
    public static final String LATEST_DRINK_TIME_KEY = "latest_drink_time";

    public final Box<RecordBean> recordBox;
    public final Box<DailyTargetValueBean> targetBox;

    public final SharedPreferences prefs;
    /**
     * Source of the daily intake goal that is copied into each new target.
     */
    public final DrinkSettings keepAliveMgr;

    /**
     * Posts every listener notification to the main thread, whatever thread changed the data.
     */
    public Handler mainHandler;

    public DrinkStatsImpl() {
        BoxStore boxStore = StoreProvider.getBoxStore();
        // Without a store (it failed to open) reads give nothing and writes are dropped.
        recordBox = boxStore == null ? null : boxStore.boxFor(RecordBean.class);
        targetBox = boxStore == null ? null : boxStore.boxFor(DailyTargetValueBean.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(SolroVexFactory.getApplication());
        keepAliveMgr = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns local midnight of the day containing time, in the default time zone.
     */
    private long toDayStartMillis(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the start of the given day and the start of the next one; month is zero-based as in
     * Calendar.
     */
    private long[] getDayRangeMillis(int year, int month, int day) {
        long[] range = new long[2];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        range[0] = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        range[1] = calendar.getTimeInMillis();
        return range;
    }

    /**
     * Month is zero-based; February has 29 days in leap years, e.g. 2024 and 2000 but not 1900.
     */
    private int getDaysInMonth(int year, int month) {
        int[] monthLength = new int[]{31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (year % 100 != 0 && year % 4 == 0 || year % 400 == 0) {
            monthLength[1] = 29;
        }
        return monthLength[month];
    }

    /**
     * Counts whole calendar days between the first drink's day and today by comparing the two
     * midnights, e.g. a first drink yesterday at 22:00 gives 1; 0 when no first drink is stored.
     */
    private long getDaysSinceFirstDrink() {
        long firstDrinkTime = prefs.getLong(FIRST_DRINK_TIME_KEY, -1);
        if (firstDrinkTime == -1) {
            return 0;
        }
        long firstDrinkTimeStart = toDayStartMillis(firstDrinkTime);
        long todayStart = toDayStartMillis(System.currentTimeMillis());
        long delta = todayStart - firstDrinkTimeStart;
        return delta / (24 * 60 * 60 * 1000);
    }

    @Override
    public float getWeeklyRecordAverage() {
        // Returns 0 until a first drink is recorded. The window is the seven days ending at
        // tomorrow's midnight, today included, and the count is always divided by 7, e.g. 14
        // records gives 2.0.
        long firstDrinkMillis = prefs.getLong(FIRST_DRINK_TIME_KEY, -1);
        if (firstDrinkMillis == -1) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.setTimeInMillis(toDayStartMillis(calendar.getTimeInMillis()));
        long end = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        long start = calendar.getTimeInMillis();

        List<RecordBean> recordBeans = getRecords(start, end);
        int count = 0;
        if (recordBeans != null) {
            count = recordBeans.size();
        }
        return count / 7f;
    }

    @Override
    public float getWeeklyAverageVolume() {
        // Unlike getWeeklyRecordAverage, this window ends at today's midnight, so it covers the
        // seven full days before today and excludes today's drinks.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toDayStartMillis(calendar.getTimeInMillis()));
        long end = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, -7);
        long start = calendar.getTimeInMillis();
        return sumVolume(start, end) / 7f;
    }

    @Override
    public void addRecord(RecordBean record) {
        if (record != null) {
            if (recordBox != null) recordBox.put(record);
            mainHandler.post(() -> notifyListener(l -> l.onRecordAdded(record)));
            // The first and latest times use the current clock, not the record's own time; the
            // first time is written only when absent or later than now, the latest only when
            // absent or earlier.
            long firstDrinkTime = getFirstDrinkTime();
            long now = System.currentTimeMillis();
            if (firstDrinkTime == -1 || now < firstDrinkTime) {
                prefs.edit().putLong(FIRST_DRINK_TIME_KEY, now).apply();
            }
            long latestDrinkTime = getLatestDrinkTime();
            if (latestDrinkTime == -1 || latestDrinkTime < now) {
                prefs.edit().putLong(LATEST_DRINK_TIME_KEY, now).apply();
            }

            // add new target if needed
            if (targetBox == null) return;
            String dayString = DateUtils2.formatDate(record.getTime());
            List<DailyTargetValueBean> targets = targetBox.query()
                    .equal(DailyTargetValueBean_.dayString, dayString)
                    .build()
                    .find();
            if (targets == null || targets.size() == 0) {
                DailyTargetValueBean target = new DailyTargetValueBean();
                target.setDayString(dayString);
                // The goal is rounded and frozen into the target, so later goal changes do not
                // alter days that already have one.
                target.setTargetValue(Math.round(keepAliveMgr.getIntakeGoal()));
                targetBox.put(target);
                // getTargetCount runs when the posted task executes, so it reflects the store at
                // that moment.
                mainHandler.post(() -> notifyListener(l -> l.onTargetCountChanged(getTargetCount())));
            }
        }
    }

    @Override
    public boolean isTodayGoalReached() {
        // Both the goal and each record are rounded before summing, e.g. goal 1999.6 becomes 2000
        // and records 999.5 and 1000.4 become 1000 each, reaching the goal. This compares against
        // the current goal, not today's stored target.
        int targetValue = Math.round(keepAliveMgr.getIntakeGoal());
        List<RecordBean> todayRecords = getTodayRecords();
        int total = 0;
        if (todayRecords != null) {
            for (RecordBean record : todayRecords) {
                total += Math.round(record.getAdjustedValue());
            }
        }
        return total >= targetValue;
    }

    @Override
    public float getWeeklyGoalRate() {
        // Starts eight days back and steps one day before each check, so it covers the seven days
        // before today, excluding today. A day without a target counts as missed, e.g. goals met
        // on 3 days gives 3/7.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -8);
        float rate = 0;
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            DailyTargetValueBean target = getTargetByDay(DateUtils2.formatDate(calendar.getTimeInMillis()));
            if (target != null) {
                long[] ranges = getDayRangeMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if (sumVolume(ranges[0], ranges[1]) >= target.getTargetValue()) {
                    rate += 1f;
                }
            }
        }
        return rate / 7f;
    }

    @Override
    public float sumVolume(long fromTime, long toTime) {
        // Sums adjusted values rather than raw rates; an empty or null result gives 0.
        List<RecordBean> records = getRecords(fromTime, toTime);
        float result = 0f;
        if (records != null) {
            for (RecordBean record : records) {
                result += record.getAdjustedValue();
            }
        }
        return result;
    }

    @Override
    public void removeRecord(RecordBean record) {
        if (record != null) {
            if (recordBox != null) recordBox.remove(record);
            mainHandler.post(() -> notifyListener(l -> l.onRecordRemoved(record)));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(record.getTime());
            // find target record if need deleted
            long[] ranges = getDayRangeMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Once the day's total is zero, its target is looked up and handed to targetBox so
            // days without drinks hold no target; a failed lookup is printed and treated as none.
            float volume = sumVolume(ranges[0], ranges[1]);
            if (volume == 0f && targetBox != null) {
                DailyTargetValueBean targetBean = null;
                try {
                    targetBean = targetBox.query()
                            .equal(DailyTargetValueBean_.dayString, DateUtils2.formatDate(record.getTime()))
                            .build()
                            .findFirst();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (targetBean != null) {
                    targetBox.remove(targetBean);
                    mainHandler.post(() -> notifyListener(l -> l.onTargetCountChanged(getTargetCount())));
                }
            }
        }
    }

    /**
     * @return [0~1] or null if no target
     */
    @Override
    public SparseArray<Float> getMonthProgress(int year, int month) {
        // Keys run from 1 to the month length. A day with no target maps to null; otherwise the
        // value is volume over target capped at 1, e.g. 1500 of 2000 gives 0.75 and 2500 gives 1.
        SparseArray<Float> result = new SparseArray<>();
        int days = getDaysInMonth(year, month);
        for (int day = 1; day < days + 1; day++) {
            long[] ranges = getDayRangeMillis(year, month, day);
            DailyTargetValueBean target = getTargetByDay(DateUtils2.formatYmd(year, month, day));
            if (target == null) {
                result.put(day, null);
            } else {
                float targetValue = target.getTargetValue();
                float currentValue = sumVolume(ranges[0], ranges[1]);
                float progress = currentValue / targetValue;
                if (progress > 1f) {
                    progress = 1f;
                }
                result.put(day, progress);
            }
        }

        return result;
    }

    @Override
    public long getLatestDrinkTime() {
        return prefs.getLong(LATEST_DRINK_TIME_KEY, -1);
    }

    @Override
    public List<RecordBean> getTodayRecords() {
        // Spans today's local midnight to tomorrow's.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis();
        return getRecords(start, end);
    }

    @Override
    public SparseArray<Float> getYearProgress(int year) {
        // Keys are months 0 to 11. Every day of the month has an entry, so the divisor is the
        // month length and days without a target count as 0, e.g. three fully met days in a 30-day
        // month give 0.1.
        SparseArray<Float> result = new SparseArray<>();
        for (int month = 0; month < 12; month++) {
            SparseArray<Float> monthProgress = getMonthProgress(year, month);
            float progressSum = 0;
            float variableCount = monthProgress.size();
            if (variableCount == 0) {
                result.put(month, 0f);
            } else {
                for (int i = 0; i < monthProgress.size(); i++) {
                    int key = monthProgress.keyAt(i);
                    Float value = monthProgress.get(key);
                    if (value == null) {
                        progressSum += 0;
                    } else {
                        progressSum += value;
                    }
                }
                result.put(month, progressSum / variableCount);
            }
        }

        return result;
    }

    @Override
    public void updateRecordVolume(RecordBean record, float targetVolume) {
        if (record != null) {
            // Listeners receive the previous rate alongside the updated record.
            float oldValue = record.getRate();
            record.setRate(targetVolume);
            if (recordBox != null) recordBox.put(record);
            mainHandler.post(() -> notifyListener(l -> l.onRecordUpdated(oldValue, record)));
        }
    }

    @Override
    public long getFirstDrinkTime() {
        return prefs.getLong(FIRST_DRINK_TIME_KEY, -1);
    }

    @Override
    @Nullable
    public DailyTargetValueBean getTargetByDay(String day) {
        // An empty day string returns null without a query; an exception from the lookup is
        // printed and also yields null.
        if (TextUtils.isEmpty(day) || targetBox == null) {
            return null;
        }
        DailyTargetValueBean target = null;
        try {
            target = targetBox.query()
                    .equal(DailyTargetValueBean_.dayString, day)
                    .build()
                    .findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return target;
    }

    @Override
    public float getMonthlyAverageVolume() {
        // Covers the 30 full days before today and always divides by 30, however many of them have
        // records.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toDayStartMillis(calendar.getTimeInMillis()));
        long end = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, -30);
        long start = calendar.getTimeInMillis();
        return sumVolume(start, end) / 30f;
    }

    @Override
    public float getYesterdayRate() {
        // Yesterday's volume over its stored target, not capped, e.g. 2400 over 2000 gives 1.2; 0
        // when yesterday has no target.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        String day = DateUtils2.formatDate(calendar.getTimeInMillis());
        DailyTargetValueBean target = getTargetByDay(day);
        if (target == null) {
            return 0;
        } else {
            long[] ranges = getDayRangeMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            return sumVolume(ranges[0], ranges[1]) / target.getTargetValue();
        }
    }

    @Override
    public int getTargetCount() {
        // A null list from targetBox gives 0.
        List<DailyTargetValueBean> targets = targetBox == null ? null : targetBox.getAll();
        if (targets == null) {
            return 0;
        } else {
            return targets.size();
        }
    }

    @Override
    public boolean hasTargets() {
        return getTargetCount() > 0;
    }

    @Override
    public List<RecordBean> getRecords(long fromTime, long endTime) {
        if (recordBox == null) {
            return new ArrayList<>();
        }
        return recordBox.query()
                .between(RecordBean_.time, fromTime, endTime)
                .build()
                .find();
    }

    /**
     * @return null if this day was future day or today, false if didn't drink enough water, true goal reached
     */
    @Override
    public List<Boolean> getWeekStatus() {
        // Always returns seven entries, Sunday to Saturday of the current week. DAY_OF_WEEK is 1
        // for Sunday, so stepping back by it lands on the previous Saturday; e.g. on a Wednesday
        // (4), Sunday to Tuesday are evaluated and the last four entries are null. A past day
        // without a target reports false.
        List<Boolean> result = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_YEAR, -dayOfWeek);

        for (int day = 1; day < 8; day++) {
            if (day < dayOfWeek) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                DailyTargetValueBean target = getTargetByDay(DateUtils2.formatDate(calendar.getTimeInMillis()));
                if (target == null) {
                    result.add(false);
                } else {
                    long[] ranges = getDayRangeMillis(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    boolean reachedGoal = sumVolume(ranges[0], ranges[1]) >= target.getTargetValue();
                    result.add(reachedGoal);
                }
            } else {
                // today or a future day
                result.add(null);
            }
        }

        return result;
    }
}
