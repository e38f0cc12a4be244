package app.stats;

/**
 * Hears today's total after it changes.
 */
public interface DrinkCupListener {
    void onDayTotalChanged(int total);
}
