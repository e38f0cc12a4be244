/*
 * Keeps plank durations in an ObjectBox store and answers counts and longest durations for a day,
 * week, month or year. Each record is tagged with the midnight of the day it was saved. The first
 * and last plank times live in default shared preferences under the two keys. Weekly and monthly
 * results are built by walking a Calendar one day or one month at a time and calling the per-day
 * or per-month query for each step. When the store is missing or closed, every query falls back to
 * 0 or an empty result. recordPlank saves a record and then notifies registered listeners.
 */
package plank.session;

import android.preference.PreferenceManager;
import android.util.SparseIntArray;

import cm.lib.core.im.CMObserverIntelligence;

import com.draratia.app.core.bean.PlankBean;
import com.draratia.app.core.bean.PlankBean_;

import io.objectbox.BoxStore;

import java.util.Calendar;
import java.util.List;

import app.data.DatabaseHolder;
import app.data.ServiceFactory;
import app.utils.DateUtils2;

public class PlankRecordsImpl extends CMObserverIntelligence<PlankRecords.PlankListener>
        implements PlankRecords {
    public static final String LAST_PLANK_TIME_KEY = "last_plank_time";
    public static final String FIRST_PLANK_TIME_KEY = "first_plank_time";
    public BoxStore boxStore;
    /**
     * Obtained from boxStore in the constructor. It stays null when no store was available, and
     * every use checks boxStore first.
     */
    public io.objectbox.Box<PlankBean> plankBox;

    public PlankRecordsImpl() {
        boxStore = DatabaseHolder.getBoxStore();
        // With no store, plankBox is never set, and the queries below return their empty results
        // instead of touching it.
        if (boxStore != null) plankBox = boxStore.boxFor(PlankBean.class);
    }

    private Calendar startOfWeek(long timeStamp) {
        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting it always lands on the
        // Saturday before. For example, a Wednesday (4) moves back 4 days. Callers then add one
        // day before each of their seven reads.
        calendar.add(Calendar.DAY_OF_YEAR, -calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    /**
     * monthNum is a zero-based Calendar month. The window runs from midnight on the 1st to
     * midnight after the last day.
     */
    private int countInMonth(int yearNum, int monthNum) {
        int daysInMonth = DateUtils2.getDaysInMonth(yearNum, monthNum);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearNum);
        calendar.set(Calendar.MONTH, monthNum);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The time fields are zeroed so that start lines up with the midnight stamps recordPlank
        // writes into data.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();

        // end is start moved forward by the month's day count, i.e. midnight of the 1st of the
        // next month.
        calendar.add(Calendar.DAY_OF_MONTH, daysInMonth);

        long end = calendar.getTimeInMillis();

        List<PlankBean> beanList = queryBetween(start, end);

        // queryBetween returns null when the store is missing or closed, and that case also yields
        // 0.
        if (beanList != null && beanList.size() > 0) return beanList.size();

        return 0;
    }

    /**
     * Same month window as countInMonth, but it keeps the largest plankTime. Null entries are
     * skipped, and an empty or unavailable month gives 0.
     */
    private int maxDurationInMonth(int yearNum, int monthNum) {
        int daysInMonth = DateUtils2.getDaysInMonth(yearNum, monthNum);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearNum);
        calendar.set(Calendar.MONTH, monthNum);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();

        calendar.add(Calendar.DAY_OF_MONTH, daysInMonth);

        long end = calendar.getTimeInMillis();

        List<PlankBean> beanList = queryBetween(start, end);
        int max = 0;
        if (beanList == null) return max;
        for (PlankBean bean : beanList) {
            if (bean == null) continue;
            if (max < bean.getPlankTime()) max = bean.getPlankTime();
        }

        return max;
    }

    /**
     * Moves the day-start calendar back to the 1st of the same month.
     */
    private Calendar startOfMonth(long timeStamp) {
        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);
        DateUtils2.getDaysInMonth(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    private List<PlankBean> queryBetween(long start, long end) {
        // Returns null rather than an empty list, so callers must check for null.
        if (boxStore == null || boxStore.isClosed()) return null;

        return plankBox.query().between(PlankBean_.data, start, end)
                .build().find();
    }

    @Override
    public int countOnDay(long timeStamp) {
        if (boxStore == null || boxStore.isClosed()) return 0;

        // The query is keyed on PlankBean_.data with the timestamp itself. recordPlank stores each
        // record's data as that day's midnight, so the callers here always pass day-start times.
        List<PlankBean> beanList = plankBox.query().equal(PlankBean_.data, timeStamp)
                .build().find();
        if (beanList.size() > 0) return beanList.size();

        return 0;
    }

    @Override
    public int maxInMonth(long timeStamp) {
        // The result is the longest single plank in the month, in plankTime milliseconds, not a
        // count.
        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);

        int daysInMonth = DateUtils2.getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));

        int max = 0;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // For a 30-day month, i runs from 1 to 30, the calendar advances 29 times, and the last
        // read is on the 30th.
        for (int i = 1; i < daysInMonth + 1; i++) {
            if (i > 1) calendar.add(Calendar.DAY_OF_YEAR, 1); // 从1号开始累加，故 i>1时加1；
            int count = getBestOnDay(calendar.getTimeInMillis());
            if (max < count) max = count;
        }

        return max;
    }

    @Override
    public int maxInWeek(long timeStamp) {
        Calendar calendar = startOfWeek(timeStamp);
        // 日历的起点是当前周 周日的前一天；
        int max = 0;
        // The calendar is advanced before each read because it starts on the preceding Saturday.
        // The seven reads cover Sunday through Saturday.
        for (int i = 1; i < 8; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            int count = getBestOnDay(calendar.getTimeInMillis());
            if (max < count) max = count;
        }

        return max;
    }

    @Override
    public SparseIntArray monthlyCountsInYear(long timeStamp) {
        SparseIntArray array = new SparseIntArray();

        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);
        int yearNum = calendar.get(Calendar.YEAR);
        // Keys 0 to 11 are Calendar month numbers. Each month is a separate store query, so this
        // makes twelve queries.
        for (int i = 0; i < 12; i++) {
            int count = countInMonth(yearNum, i);
            array.put(i, count);
        }


        return array;
    }

    @Override
    public long getLastPlankTime() {
        // 若记录的时间早于今天零点，则返回今天零点；
        long now = DateUtils2.getTodayStartMillis();
        // If the key is absent, the default makes the result today's midnight. The clamp below
        // ensures no value earlier than today is ever returned.
        long lastTime = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication())
                .getLong(LAST_PLANK_TIME_KEY, now);
        if (lastTime < now) lastTime = now;
        return lastTime;
    }

    @Override
    public long getFirstPlankTime() {
        long time = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication())
                .getLong(FIRST_PLANK_TIME_KEY, -1L);
        // -1 marks a missing key. The first call persists today's midnight, so later calls return
        // that same value.
        if (time == -1L) {
            long now = DateUtils2.getTodayStartMillis();
            PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication()).edit().putLong(FIRST_PLANK_TIME_KEY, now).apply();
            return now;
        }
        return PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication())
                .getLong(FIRST_PLANK_TIME_KEY, -1L);
    }

    @Override
    public int getBestOnDay(long timeStamp) {
        if (boxStore == null || boxStore.isClosed()) return 0;

        // The timestamp is matched against the day-start data stamp. The result's plankTime is
        // returned, or 0 when there is no record or no store.
        PlankBean plankBean = plankBox.query().equal(PlankBean_.data, timeStamp)
                .orderDesc(PlankBean_.plankTime).build().findFirst();
        return plankBean == null ? 0 : plankBean.getPlankTime();
    }

    @Override
    public int maxInYear(long timeStamp) {
        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);
        int yearNum = calendar.get(Calendar.YEAR);

        int max = 0;
        // This is the maximum of the twelve monthly maxima. For example, monthly bests of 0, 45000
        // and 30000 give 45000.
        for (int i = 0; i < 12; i++) {
            int count = maxDurationInMonth(yearNum, i);
            if (max < count) max = count;
        }
        return max;
    }

    @Override
    public SparseIntArray weeklyCounts(long timeStamp) {
        SparseIntArray array = new SparseIntArray();
        Calendar calendar = startOfWeek(timeStamp);

        // 日历的起点是当前周 周日的前一天；
        for (int i = 1; i < 8; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            int count = countOnDay(calendar.getTimeInMillis());
            array.put(i, count);
        }

        return array;
    }

    @Override
    public SparseIntArray dailyCountsInMonth(long timeStamp) {
        SparseIntArray array = new SparseIntArray();

        Calendar calendar = DateUtils2.startOfDayCalendar(timeStamp);
        int daysInMonth = DateUtils2.getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Keys run from 1 to the month's day count. Shorter months have no entries for the missing
        // days, and get() still returns 0 for them.
        for (int i = 1; i < daysInMonth + 1; i++) {
            if (i > 1) calendar.add(Calendar.DAY_OF_YEAR, 1); // 从1号开始累加，故 i>1时加1；
            int count = countOnDay(calendar.getTimeInMillis());
            array.put(i, count);
        }

        return array;
    }

    @Override
    public void recordPlank(int plankTime) {
        // A zero duration is ignored: nothing is stored, nothing is written to preferences, and no
        // listener is called.
        if (plankTime == 0) return;
        if (boxStore == null || boxStore.isClosed()) return;

        long nowMillis = System.currentTimeMillis();
        long first = getFirstPlankTime();
        if (first == -1 || nowMillis < first) {
            PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication())
                    .edit().putLong(FIRST_PLANK_TIME_KEY, nowMillis).apply();

        }
        if (nowMillis > getLastPlankTime()) {
            PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication())
                    .edit().putLong(LAST_PLANK_TIME_KEY, nowMillis).apply();
        }

        PlankBean bean = new PlankBean();
        bean.setPlankTime(plankTime);
        // data holds today's midnight, not the time of the call, so records group by day only.
        // This is what the per-day queries match on.
        bean.setData(DateUtils2.getTodayStartMillis());

        plankBox.put(bean);

        // Listeners are notified only after the record has been put into the box.
        notifyListener(PlankRecords.PlankListener::onChanged);
    }
}
