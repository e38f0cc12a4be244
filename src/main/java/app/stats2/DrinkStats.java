/*
 * Declares the drink statistics store: adding, changing and removing drink records, the first and
 * latest drink times, and daily targets keyed by a day string. It also declares derived figures
 * such as daily, weekly, monthly and yearly progress. DrinkStatsListener instances can observe
 * record and target changes.
 */
package app.stats2;

import android.util.SparseArray;

import cm.lib.core.in.ICMMgr;
import cm.lib.core.in.ICMObserver;

import com.velmerex.solrovex.core.data.DailyTargetValueBean;
import com.velmerex.solrovex.core.data.RecordBean;

import androidx.annotation.Nullable;

import java.util.List;

public interface DrinkStats extends ICMObserver<DrinkStatsListener>, ICMMgr {

    void addRecord(RecordBean record);

    void updateRecordVolume(RecordBean record, float newRate);

    void removeRecord(RecordBean record);

    long getFirstDrinkTime();

    long getLatestDrinkTime();

    boolean hasTargets();

    float sumVolume(long fromTime, long toTime);

    int getTargetCount();

    @Nullable
    DailyTargetValueBean getTargetByDay(String day);

    /**
     * Progress maps are keyed by day of month or by month index.
     */
    SparseArray<Float> getMonthProgress(int year, int month);

    SparseArray<Float> getYearProgress(int year);

    List<RecordBean> getRecords(long fromTime, long toTime);

    List<RecordBean> getTodayRecords();

    List<Boolean> getWeekStatus();

    boolean isTodayGoalReached();

    float getYesterdayRate();

    float getWeeklyGoalRate();

    float getWeeklyRecordAverage();

    float getWeeklyAverageVolume();

    float getMonthlyAverageVolume();
}
