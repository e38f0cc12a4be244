/*
 * Declares statistics navigation: range codes for day, week, month and year, the data-kind code
 * for the alternate store, and shift directions. In StatisticsManagerImpl, setReferenceTime must
 * run before refresh, publishRange or shiftRange, because those methods read the per-range
 * calendars it creates.
 */
package app.statistics;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

/**
 * Manages the displayed statistics ranges and loads their data in the
 * background, reporting to registered {@link StatisticsListener}s.
 */
public interface StatisticsManager extends ICMMgr, ICMObserver<StatisticsListener> {

    // ==================== Constants ====================

    /** Monthly time range. */
    int RANGE_MONTH = 1;

    /** Yearly time range. */
    int RANGE_YEAR = 2;

    /** Daily time range. */
    int RANGE_DAY = 3;

    /**
     * StatisticsManagerImpl also treats any unrecognised range code as weekly.
     */
    int RANGE_WEEK = 4;

    /** Data kind loaded from the alternate store. */
    int DATA_KIND_ALT = 5;

    int SOURCE_NONE = 0;

    int SOURCE_PRIMARY = 1;

    int SOURCE_SECONDARY = 2;

    int SOURCE_TERTIARY = 3;

    /**
     * shiftRange treats any value other than DIRECTION_BACKWARD as forward.
     */
    int DIRECTION_BACKWARD = 0;

    int DIRECTION_FORWARD = 1;

    // ==================== Range Navigation ====================

    void refresh(int timeRange, int dataKind);

    void setReferenceTime(long referenceMillis);

    void publishRange(int timeRange, int dataKind);

    void shiftRange(int dataKind, int timeRange, int direction);
}
