package app.stats;

import android.util.SparseIntArray;

/**
 * Default handlers that DrinkCupSeriesListener implementations forward the callbacks they don't use
 * to; the bodies are empty.
 */
public final class DrinkCupSeriesNotifier {

    public static void notifyHourlyChanged(DrinkCupSeriesListener listener, SparseIntArray counts, int type) {}

    public static void notifyDailyChanged(DrinkCupSeriesListener listener, SparseIntArray counts, int type) {}

    public static void notifyWeeklyChanged(DrinkCupSeriesListener listener, SparseIntArray counts, int type) {}

    public static void notifyDayTotalChanged(DrinkCupSeriesListener listener, int total) {}
}
