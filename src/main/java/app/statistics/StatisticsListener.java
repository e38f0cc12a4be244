package app.statistics;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

/**
 * Callback interface for receiving notifications from {@link StatisticsManager}.
 */
public interface StatisticsListener {

    /**
     * Called with the values loaded for data kinds other than 4 and
     * {@link StatisticsManager#DATA_KIND_ALT}.
     */
    void onStepsLoaded(
        SparseIntArray counts,
        int dataKind,
        int timeRange
    );

    /**
     * Called with the values loaded for {@link StatisticsManager#DATA_KIND_ALT}.
     */
    void onSpecialIntsLoaded(
            SparseIntArray values,
            int dataKind,
            int timeRange
    );

    /**
     * Called with the values loaded for data kind 4.
     */
    void onTimesLoaded(
            SparseLongArray values,
            int dataKind,
            int timeRange
    );

    /**
     * Called when the displayed range is published.
     *
     * @param rangeLabel the formatted text of the current range
     * @param canBackward true when data exists before the current range
     * @param canForward true when data exists after the current range
     */
    void onRangeChanged(int dataKind, String rangeLabel, boolean canBackward, boolean canForward);
}
