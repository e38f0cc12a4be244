/*
 * Drives a period-by-period statistics view. setReferenceTime seeds four independent calendars,
 * one per range code, to the same instant. shiftRange moves one of them by a year, month, day or
 * week, while refresh uses it as it stands. Both then call publishRange, which formats a label and
 * asks computeNavFlags whether stored data exists before and after the range, and loadData, which
 * queries a store on the thread pool and reports the result. DATA_KIND_ALT reads tertiaryStore,
 * kind 4 reads secondaryStore, and every other kind reads primaryStore.
 */
package app.statistics;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

import app.data.ServiceFactory;
import app.stats.ActiveTimeProvider;
import app.stats.DrinkCupProvider;
import app.stats.StepCountProvider;
import app.utils.DateUtils2;
import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;
import cm.lib.utils.UtilsLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implementation of {@link StatisticsManager}.
 *
 * <p>Keeps one {@link Calendar} per time range for the currently displayed
 * range, loads the data for a range on a thread pool and publishes the
 * results to all registered listeners.</p>
 */
public class StatisticsManagerImpl extends CMObserver<StatisticsListener>
        implements StatisticsManager {

    // ==================== Instance Fields ====================

    /** Tracks the currently displayed week range (Sunday–Saturday). */
    public Calendar weekCalendar;

    /** Tracks the currently displayed month range. */
    public Calendar monthCalendar;

    /** Tracks the currently displayed year range. */
    public Calendar yearCalendar;

    /** Tracks the currently displayed day range. */
    public Calendar dayCalendar;

    /**
     * Created through ServiceFactory at construction; refresh proceeds only when primaryStore and
     * secondaryStore are both non-null.
     */
    public final StepCountProvider primaryStore = ServiceFactory.getInstance().createInstance(StepCountProvider.class);
    public final ActiveTimeProvider secondaryStore = ServiceFactory.getInstance().createInstance(ActiveTimeProvider.class);
    /**
     * Serves DATA_KIND_ALT data loads and the navigation bounds for that kind.
     */
    public final DrinkCupProvider tertiaryStore = ServiceFactory.getInstance().createInstance(DrinkCupProvider.class);
    // Thread pool for running data queries in the background.
    public final ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);


    // ==================== Specification Implementation ====================

    /**
     * Publishes the range for {@code tag} and loads its data, provided the
     * stores are available.
     *
     * @param tag the time range identifier (e.g., {@link #RANGE_WEEK})
     */
    @Override
    public void refresh(int tag, int dataKind) {
        // If either store is null the call does nothing: no range is published and no listener is
        // called.
        if (secondaryStore != null && primaryStore != null) { // Ensure provider is initialized

            // Holds whatever instant the range's calendar is on; loadData passes it to the store
            // query as the reference.
            long startTime = 0;
            switch (tag) {
                case RANGE_YEAR:
                    startTime = yearCalendar.getTimeInMillis();
                    break;
                case RANGE_MONTH:
                    startTime = monthCalendar.getTimeInMillis();
                    break;
                case RANGE_DAY:
                    startTime = dayCalendar.getTimeInMillis();
                    break;
                case RANGE_WEEK:
                // Unknown range codes fall through to the weekly calendar, here and in every other
                // range switch of this class.
                default:
                    startTime = weekCalendar.getTimeInMillis();
            }

            // publishRange runs on the calling thread before the data load is handed to the thread
            // pool.
            publishRange(tag, dataKind);

            loadData(startTime, dataKind, tag);
        }
    }

    @Override
    public void setReferenceTime(long todayMillis) {
        // Each range gets its own Calendar, so shifting one range leaves the others where they
        // are; calling this again resets all four to the new instant.
        yearCalendar = Calendar.getInstance();
        yearCalendar.setTimeInMillis(todayMillis);

        monthCalendar = Calendar.getInstance();
        monthCalendar.setTimeInMillis(todayMillis);

        weekCalendar = Calendar.getInstance();
        weekCalendar.setTimeInMillis(todayMillis);

        dayCalendar = Calendar.getInstance();
        dayCalendar.setTimeInMillis(todayMillis);
    }

    /**
     * Returns whether data exists before ({@code [0]}) and after ({@code [1]})
     * the range containing {@code refMillis}.
     */
    private boolean[] computeNavFlags(long refMillis, int tag, int dataKind) {
        // refTime is kept so that each case can reset refStart before building its second probe
        // date.
        Calendar refStart = DateUtils2.startOfDayCalendar(refMillis);
        long refTime = refStart.getTimeInMillis();

        boolean[] result = new boolean[2];
        long firstTime = 0, lastTime = 0;

        // Bounds come from tertiaryStore's drink times for DATA_KIND_ALT and from primaryStore's
        // step times for every other kind, including kind 4, whose data comes from secondaryStore.
        if (dataKind == DATA_KIND_ALT) {
            firstTime = tertiaryStore.firstDrinkTime();
            lastTime = tertiaryStore.lastDrinkTime();
        } else {
            firstTime = primaryStore.firstStepTime();
            lastTime = primaryStore.lastStepTime();
        }

        switch (tag) {
            case RANGE_MONTH: {
                // Previous month: last day
                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.MONTH, -1);
                int daysInPrev = DateUtils2.getDaysInMonth(refStart.get(Calendar.YEAR), refStart.get(Calendar.MONTH));
                refStart.set(Calendar.DAY_OF_MONTH, daysInPrev);
                // Backward is allowed when the last day of the previous month, as sized by
                // DateUtils2.getDaysInMonth, is on or after the first recorded time; from the 10th
                // of March the probe becomes the end of February.
                result[0] = refStart.getTimeInMillis() >= firstTime;

                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.MONTH, 1);
                refStart.set(Calendar.DAY_OF_MONTH, 1);
                // Forward is allowed when the 1st of the next month is at or before the last
                // recorded time.
                result[1] = refStart.getTimeInMillis() <= lastTime;
                break;
            }
            case RANGE_YEAR: {
                // Previous year: Dec 31; next year: Jan 1
                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.YEAR, -1);
                refStart.set(Calendar.MONTH, Calendar.DECEMBER);
                refStart.set(Calendar.DAY_OF_MONTH, 31);
                // For a reference in year Y the probes are 31 December of Y−1 and 1 January of
                // Y+1, both at the start of the day.
                result[0] = refStart.getTimeInMillis() >= firstTime;

                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.YEAR, 1);
                refStart.set(Calendar.MONTH, Calendar.JANUARY);
                refStart.set(Calendar.DAY_OF_MONTH, 1);
                result[1] = refStart.getTimeInMillis() <= lastTime;
                break;
            }
            case RANGE_DAY: {
                // Previous day, 23:59h
                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.DAY_OF_YEAR, -1);
                refStart.set(Calendar.HOUR_OF_DAY, 23);
                refStart.set(Calendar.MINUTE, 59);
                // Backward needs the first record to be no later than 23:59 on the previous day.
                result[0] = refStart.getTimeInMillis() >= firstTime;

                // Next day, 00:01h
                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.DAY_OF_YEAR, 1);
                refStart.set(Calendar.HOUR_OF_DAY, 0);
                refStart.set(Calendar.MINUTE, 1);
                // Forward needs the last record to be no earlier than 00:01 on the next day.
                result[1] = refStart.getTimeInMillis() <= lastTime;
                break;
            }
            case RANGE_WEEK:
            default: {
                // Previous week: its Saturday
                refStart.setTimeInMillis(refTime);
                int dayOfWeek = refStart.get(Calendar.DAY_OF_WEEK);
                refStart.add(Calendar.DAY_OF_YEAR, -7);
                // With Calendar's Sunday = 1 and Saturday = 7, a Wednesday (4) moves −7 + 3 = −4
                // days, which is the Saturday just before its week.
                refStart.add(Calendar.DAY_OF_YEAR, (Calendar.SATURDAY - dayOfWeek));
                result[0] = refStart.getTimeInMillis() >= firstTime;

                // Next week: its Sunday
                refStart.setTimeInMillis(refTime);
                refStart.add(Calendar.DAY_OF_YEAR, 7);
                // The same Wednesday moves 7 − 3 = +4 days, which is the Sunday after its week.
                refStart.add(Calendar.DAY_OF_YEAR, (Calendar.SUNDAY - dayOfWeek));
                result[1] = refStart.getTimeInMillis() <= lastTime;
                break;
            }
        }

        return result;
    }

    /**
     * Loads the data of the given kind and range on the thread pool and
     * notifies the listeners when done.
     *
     * @param refMillis the reference timestamp of the range, in epoch milliseconds
     */
    private void loadData(long refMillis, int dataKind, int timeIndex) {
        UtilsLog.logD("nevermore", "requestData: " + dataKind + ",timeIndex:"+timeIndex);
        // Each request gets a new anonymous task, so its result fields belong to that request
        // alone and overlapping loads don't overwrite each other.
        this.threadPool.run(new ICMThreadPoolListener() {

            // Filled by onRun for DATA_KIND_ALT and for step kinds; stays null for kind 4.
            public SparseIntArray intResult;

            // Filled by onRun only for kind 4.
            public SparseLongArray longResult;
            @Override
            public void onRun() {
                // The tests run in order: DATA_KIND_ALT first, then 4; every other kind, including
                // unknown ones, loads step counts.
                if (dataKind == DATA_KIND_ALT) {
                    switch (timeIndex) {
                        case StatisticsManager.RANGE_YEAR:
                            // A year range calls monthlyCounts, a month range dailyCounts and a
                            // day range hourlyCounts; weeks and unknown ranges call weeklyCounts.
                            intResult = getTertiaryStore(StatisticsManagerImpl.this).monthlyCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_MONTH:
                            intResult = getTertiaryStore(StatisticsManagerImpl.this).dailyCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_DAY:
                            intResult = getTertiaryStore(StatisticsManagerImpl.this).hourlyCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_WEEK:
                        default:
                            intResult = getTertiaryStore(StatisticsManagerImpl.this).weeklyCounts(refMillis);
                    }
                } else if (dataKind == 4) {
                    // data kind 4 is loaded as time values
                    switch (timeIndex) {
                        case StatisticsManager.RANGE_YEAR:
                            // For kind 4 a year range calls yearlyActiveTimes, while the other two
                            // stores call their monthly method for years.
                            longResult
                                    = getSecondaryStore(StatisticsManagerImpl.this).yearlyActiveTimes(refMillis);
                            break;
                        case StatisticsManager.RANGE_MONTH:
                            longResult
                                    = getSecondaryStore(StatisticsManagerImpl.this).dailyActiveTimes(refMillis);
                            break;
                        case StatisticsManager.RANGE_DAY:
                            longResult
                                    = getSecondaryStore(StatisticsManagerImpl.this).hourlyActiveTimes(refMillis);
                            break;
                        case StatisticsManager.RANGE_WEEK:
                        default:
                            longResult
                                    = getSecondaryStore(StatisticsManagerImpl.this).weeklyActiveTimes(refMillis);
                    }
                } else {
                    switch (timeIndex) {
                        case StatisticsManager.RANGE_YEAR:
                            // Step counts follow the same mapping: monthly for a year, daily for a
                            // month, hourly for a day, weekly otherwise.
                            intResult = getPrimaryStore(StatisticsManagerImpl.this).monthlyStepCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_MONTH:
                            intResult = getPrimaryStore(StatisticsManagerImpl.this).dailyStepCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_DAY:
                            intResult = getPrimaryStore(StatisticsManagerImpl.this).hourlyStepCounts(refMillis);
                            break;
                        case StatisticsManager.RANGE_WEEK:
                        default:
                            intResult = getPrimaryStore(StatisticsManagerImpl.this).weeklyStepCounts(refMillis);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Uses the same kind tests as onRun, so each callback receives the field that
                // onRun filled.
                if (dataKind == StatisticsManager.DATA_KIND_ALT) {
                    // Kind and range are passed back with the values, so a listener can match a
                    // result to its request.
                    notifyListener(l -> l.onSpecialIntsLoaded(intResult, dataKind,timeIndex));
                } else if (dataKind == 4) {
                    notifyListener(l -> l.onTimesLoaded(longResult, dataKind,timeIndex));
                } else {
                    notifyListener(l -> l.onStepsLoaded(intResult, dataKind,timeIndex));
                }

            }

        });
    }

    // ==================== Public Accessors ====================

    /**
     * Formats the label of the current range and publishes it to all
     * registered listeners via {@link StatisticsListener#onRangeChanged},
     * together with whether earlier and later data exist.
     *
     * <p>Formatting rules per range:</p>
     * <ul>
     *   <li>YEAR range: {@code "yyyy"}</li>
     *   <li>MONTH range: {@code "MMM"}</li>
     *   <li>DAY range: {@code "MMM dd"}</li>
     *   <li>WEEK range: {@code "MMM dd"} of Sunday and of the following Saturday,
     *       joined by {@code " - "}</li>
     * </ul>
     */
    @Override
    public void publishRange(int tag, int dataKind) {
        long startMillis;
        // Scratch calendar copied from the range's calendar, so computing the week bounds never
        // moves the stored position.
        Calendar boundaries = Calendar.getInstance();
        String label;

        switch (tag) {
            case RANGE_YEAR:
                // Labels use the default locale, so month names and digits follow the device
                // settings.
                label = new java.text.SimpleDateFormat("yyyy", Locale.getDefault()).format(new java.util.Date(yearCalendar.getTimeInMillis()));
                boundaries.setTimeInMillis(yearCalendar.getTimeInMillis());
                break;
            case RANGE_MONTH:
                label = new java.text.SimpleDateFormat("MMM", Locale.getDefault()).format(new java.util.Date(monthCalendar.getTimeInMillis()));
                boundaries.setTimeInMillis(monthCalendar.getTimeInMillis());
                break;
            case RANGE_DAY:
                label = new java.text.SimpleDateFormat("MMM dd", Locale.getDefault()).format(new java.util.Date(dayCalendar.getTimeInMillis()));
                boundaries.setTimeInMillis(dayCalendar.getTimeInMillis());
                break;
            case RANGE_WEEK:
            default:
                boundaries.setTimeInMillis(weekCalendar.getTimeInMillis());
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.getDefault());

                // recalculate sunday from path
                int dayOfWeek = boundaries.get(Calendar.DAY_OF_WEEK);
                // Steps back to the Sunday of the reference week: Wednesday has DAY_OF_WEEK 4 and
                // moves back 3 days; Sunday is the zero-offset case.
                if (dayOfWeek == Calendar.SUNDAY) {
                    startMillis = boundaries.getTimeInMillis();
                } else {
                    boundaries.add(Calendar.DAY_OF_YEAR, -(dayOfWeek - 1));
                    startMillis = boundaries.getTimeInMillis();
                }

                String strStart = sdf.format(new java.util.Date(startMillis));
                // The week's Saturday is six days after its Sunday, so the label runs from Sunday
                // to Saturday.
                boundaries.add(Calendar.DAY_OF_YEAR, 6);
                long endMillis = boundaries.getTimeInMillis();
                String strEnd = sdf.format(new java.util.Date(endMillis));
                label = String.format(Locale.getDefault(), "%s - %s", strStart, strEnd);
                // Restored to the weekly calendar's own instant, so computeNavFlags starts from
                // the reference day rather than the Saturday.
                boundaries.setTimeInMillis(weekCalendar.getTimeInMillis());
        }

        // The store lookups for the navigation flags run here on the calling thread, unlike the
        // data load.
        boolean[] flags = computeNavFlags(boundaries.getTimeInMillis(), tag, dataKind);

        notifyListener(l -> l.onRangeChanged(dataKind, label, flags[0], flags[1]));
    }

    /**
     * Moves the given range backward or forward by one step, then publishes
     * the updated range and loads its data.
     *
     * @param tag the time range identifier (e.g., {@link #RANGE_WEEK})
     * @param direction {@link #DIRECTION_BACKWARD} for back, anything else for forward
     */
    @Override
    public void shiftRange(int dataKind, int tag, int direction) {
        // The stored calendar itself moves, so the shift carries into later refresh and
        // publishRange calls for that range.
        long newTimeMillis;
        switch (tag) {
            case RANGE_YEAR:
                // Calendar.add carries across month and year ends, and a month shift from the 31st
                // lands on the last day of a shorter month.
                yearCalendar.add(Calendar.YEAR, direction == DIRECTION_BACKWARD ? -1 : 1);
                newTimeMillis = yearCalendar.getTimeInMillis();
                break;
            case RANGE_MONTH:
                monthCalendar.add(Calendar.MONTH, direction == DIRECTION_BACKWARD ? -1 : 1);
                newTimeMillis = monthCalendar.getTimeInMillis();
                break;
            case RANGE_DAY:
                dayCalendar.add(Calendar.DAY_OF_YEAR, direction == DIRECTION_BACKWARD ? -1 : 1);
                newTimeMillis = dayCalendar.getTimeInMillis();
                break;
            case RANGE_WEEK:
            default:
                // Weeks move by seven days and keep the weekday; publishRange derives the Sunday
                // again for the label.
                weekCalendar.add(Calendar.DAY_OF_YEAR, direction == DIRECTION_BACKWARD ? -7 : 7);
                newTimeMillis = weekCalendar.getTimeInMillis();
        }

        publishRange(tag, dataKind);

        // The moved calendar's instant becomes the reference for the data query.
        loadData(newTimeMillis, dataKind, tag);
    }

    /**
     * Static accessors that let the anonymous task in loadData reach the stores of the given
     * instance.
     */
    public static StepCountProvider getPrimaryStore(StatisticsManagerImpl statisticsManager) {
        return statisticsManager.primaryStore;
    }

    public static ActiveTimeProvider getSecondaryStore(StatisticsManagerImpl statisticsManager) {
        return statisticsManager.secondaryStore;
    }

    public static DrinkCupProvider getTertiaryStore(StatisticsManagerImpl statisticsManager) {
        return statisticsManager.tertiaryStore;
    }
}
