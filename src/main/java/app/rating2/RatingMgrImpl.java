/*
 * Decides when to show the rating prompt using two preference keys: a permanent rated flag and a
 * next-show time. The prompt is limited to the water-reminder process. Before any postponement it
 * depends on the stored record count; afterwards it depends on the clock.
 */
package app.rating2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cm.lib.SolroVexFactory;

import com.velmerex.solrovex.core.data.RecordBean;

import java.util.Calendar;
import java.util.List;

import water.app.core.WaterFactory;
import water.app.data.StoreProvider;
import app.drink.flow.AppState;

public class RatingMgrImpl implements RatingMgr {

    public static final String IS_RATED_KEY = "is_rated";
    public static final String NEXT_RATING_TIME_KEY = "next_rating_time";

    public final SharedPreferences prefs;

    public RatingMgrImpl() {
        prefs = PreferenceManager.getDefaultSharedPreferences(SolroVexFactory.getApplication());
    }

    @Override
    public void markRated() {
        // Nothing shown here ever clears this flag, so once it is set shouldShowRating stays
        // false.
        prefs.edit().putBoolean(IS_RATED_KEY, true).apply();
    }

    @Override
    public boolean shouldShowRating() {
        AppState appState = WaterFactory.sharedInstance().createInstance(AppState.class);
        if (!AppState.PROCESS_WATER_REMINDER.equals(appState.getProcessName())) {
            return false;
        }

        boolean isRated = prefs.getBoolean(IS_RATED_KEY, false);
        long nextRatingTime = prefs.getLong(NEXT_RATING_TIME_KEY, -1L);

        if (isRated) {
            return false;
        }

        if (nextRatingTime == -1) {
            // never postponed: show once exactly two records exist
            List<RecordBean> records = StoreProvider.getBoxStore() == null ? null : StoreProvider.getBoxStore().boxFor(RecordBean.class).getAll();
            return records != null && records.size() == 2;
        }

        // Example: postponed on a Monday afternoon, this turns true from Thursday midnight onward.
        return System.currentTimeMillis() >= nextRatingTime;
    }

    @Override
    public void postponeRating() {
        // Truncates to today's local midnight, then adds three days, so the time of day of the
        // postponement does not matter.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        long nextTime = calendar.getTimeInMillis();
        prefs.edit().putLong(NEXT_RATING_TIME_KEY, nextTime).apply();
    }
}
