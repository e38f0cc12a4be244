/*
 * Stores the rate-us state in the application's default SharedPreferences: a rated flag and the
 * time of the next prompt. scheduleNextRating writes that time and isRatingDue compares the clock
 * against it. prefs is public, so every method rebuilds it first if it has been set to null.
 */
package app.rating;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.data.ServiceFactory;

import java.util.Calendar;

/**
 * Implementation of {@link RatingManager} backed by the default SharedPreferences.
 */
public class RatingManagerImpl implements RatingManager {

    public static final String KEY_IS_RATED = "is_rated";

    public static final String KEY_NEXT_RATING_TIME = "next_rating_time";

    public static final String KEY_START_NUM = "start_num";

    public static final String KEY_START_NUM_TIME = "start_num_time";

    public SharedPreferences prefs;

    public RatingManagerImpl() {
        initPrefs();
    }

    /**
     * ServiceFactory must return the application whenever this runs.
     */
    private void initPrefs() {
        prefs = PreferenceManager.getDefaultSharedPreferences(ServiceFactory.getApplication());
    }

    @Override
    public void markRated() {
        // Rebuilds prefs if it has been nulled, so the write below cannot hit a null reference.
        if (prefs == null) initPrefs();
        prefs.edit().putBoolean(KEY_IS_RATED, true).apply();
    }

    @Override
    public boolean isRatingDue() {
        if (prefs == null) initPrefs();

        long nextScheduledTime = prefs.getLong(KEY_NEXT_RATING_TIME, -1);
        
        // If we have never set a next interaction time, wait.
        if (nextScheduledTime == -1) {
            return false;
        }

        // Returns true from the scheduled instant on, and stays true until a later time is stored.
        return System.currentTimeMillis() >= nextScheduledTime;
    }

    @Override
    public void scheduleNextRating() {
        // Schedule for 5 days from now, at midnight (start of day)
        Calendar cal = Calendar.getInstance();
        // Clearing the time fields before adding days yields local midnight; for example, a call
        // at 15:30 on the 10th stores 00:00 on the 15th, with month and year ends carried over by
        // Calendar.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_YEAR, 5);

        if (prefs == null) initPrefs();
        prefs.edit().putLong(KEY_NEXT_RATING_TIME, cal.getTimeInMillis()).apply();
    }
}
