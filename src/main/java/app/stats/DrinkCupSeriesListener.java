package app.stats;

import android.util.SparseIntArray;

/**
 * What the step counts' listeners override; only onTotalStepsChanged is raised (by refreshTotal).
 */
public interface DrinkCupSeriesListener extends DrinkCupListener {
    void onTotalStepsChanged(int total);

    void onHourlyChanged(SparseIntArray counts, int type);

    void onDailyChanged(SparseIntArray counts, int type);

    void onWeeklyChanged(SparseIntArray counts, int type);
}
