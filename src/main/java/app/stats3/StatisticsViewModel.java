/*
 * Backs a statistics screen that shows drink progress for either one month (mode 0) or one whole
 * year (any other mode). The caller must call init first: it registers for record changes, creates
 * the calendar that next, prev and setMode move, and starts the loads. updateRange derives the
 * shown year and month and whether previous and next navigation are allowed, and loadData then
 * fetches the chart values on the thread pool. Each load computes in onRun and publishes in
 * onComplete; record additions, removals and updates reload only the chart data, not the ratio,
 * flags or margins.
 */
package app.stats3;

import android.util.SparseArray;

import cm.lib.SolroVexFactory;
import cm.lib.core.in.ICMThreadPool;
import cm.lib.core.in.ICMThreadPoolListener;

import com.velmerex.solrovex.core.data.RecordBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.List;

import water.app.core.WaterFactory;
import app.stats2.DrinkStats;
import app.stats2.DrinkStatsListener;

public class StatisticsViewModel extends ViewModel {
    /**
     * Year and zero-based month (as Calendar.MONTH gives it) of the shown period; the same array
     * instance is posted to yearMonthLive each time.
     */
    public int[] yearMonth = new int[2];
    public MutableLiveData<int[]> yearMonthLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> prevEnabledLive = new MutableLiveData<>();

    public MutableLiveData<Boolean> nextEnabledLive = new MutableLiveData<>();

    public MutableLiveData<SparseArray<Float>> dataLive = new MutableLiveData<>();

    public MutableLiveData<Integer> modeLive = new MutableLiveData<>();

    public MutableLiveData<Float> ratioLive = new MutableLiveData<>();
    public MutableLiveData<List<Boolean>> flagsLive = new MutableLiveData<>();

    public MutableLiveData<Margins> marginsLive = new MutableLiveData<>();

    /**
     * Null until init, so setMode, next and prev must only be called after init.
     */
    public Calendar calendar;
    /**
     * 0 shows a month; any other value shows a year.
     */
    public int mode = 0;
    /**
     * Every record change reloads the chart for the period currently shown.
     */
    public DrinkStatsListener recordListener = new DrinkStatsListener() {
        @Override
        public void onRecordAdded(RecordBean record) {
            super.onRecordAdded(record);
            loadData();
        }

        @Override
        public void onRecordRemoved(RecordBean record) {
            super.onRecordRemoved(record);
            loadData();
        }

        @Override
        public void onRecordUpdated(float oldVolume, RecordBean record) {
            super.onRecordUpdated(oldVolume, record);
            loadData();
        }
    };

    public final DrinkStats repository;
    public ICMThreadPool threadPool = SolroVexFactory.getInstance().createInstance(ICMThreadPool.class);

    public StatisticsViewModel() {
        repository = WaterFactory.sharedInstance().createInstance(DrinkStats.class);
    }

    /**
     * Reads mode and yearMonth when the task runs, so it picks up the period set by the
     * updateRange call before it. onComplete uses setValue, which LiveData allows only on the main
     * thread.
     */
    private void loadData() {
        threadPool.run(new ICMThreadPoolListener() {
            public SparseArray<Float> result;

            @Override
            public void onComplete() {
                dataLive.setValue(result);
            }

            @Override
            public void onRun() {
                if (mode == 0) {
                    // yearMonth[1] is zero-based, so the repository receives 0 for the first month
                    // of the year.
                    result = repository.getMonthProgress(yearMonth[0], yearMonth[1]);
                } else {
                    result = repository.getYearProgress(yearMonth[0]);
                }
            }
        });
        // Empty data is shown until the background load completes
        dataLive.setValue(new SparseArray<>());
    }

    private void updateRange() {
        yearMonth[0] = calendar.get(Calendar.YEAR);
        yearMonth[1] = calendar.get(Calendar.MONTH);
        yearMonthLive.postValue(yearMonth);

        // A min of 0 or less keeps previous navigation disabled in both modes.
        long min = repository.getFirstDrinkTime();
        long max = repository.getLatestDrinkTime();
        max = System.currentTimeMillis();   //Lấy tới ngày hiện tại thôi.
        // A separate calendar at the shown year and month is moved to period boundaries, leaving
        // the field calendar where next and prev put it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, yearMonth[0]);
        calendar.set(Calendar.MONTH, yearMonth[1]);
        boolean prevEnabled, nextEnabled;
        if (mode == 0) {
            // Trong khoang tu timestamp nho nhat den thoi diem hien tai
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Previous is allowed only when the shown month starts after the first drink time.
            prevEnabled = (min > 0 && calendar.getTimeInMillis() > min);
            calendar.add(Calendar.MONTH, 1);
            // Next is allowed once the following month has started by now; when the current month
            // is shown, the start of the next month lies in the future, so next is disabled.
            nextEnabled = calendar.getTimeInMillis() <= max;
        } else {
            // Year mode measures from midnight on the first day of the shown year.
            calendar.set(Calendar.MONTH, 0);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            prevEnabled = (min > 0 && calendar.getTimeInMillis() > min);
            calendar.add(Calendar.YEAR, 1);
            nextEnabled = calendar.getTimeInMillis() <= max;
        }
        prevEnabledLive.setValue(prevEnabled);
        nextEnabledLive.setValue(nextEnabled);
    }

    /**
     * The calendar is not moved, so switching to year mode shows the year that contains the month
     * being shown.
     */
    public void setMode(int mode) {
        this.mode = mode;
        modeLive.setValue(mode);
        updateRange();
        loadData();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        repository.removeListener(recordListener);
    }

    public MutableLiveData<int[]> getYearMonthLive() {
        return yearMonthLive;
    }

    public MutableLiveData<SparseArray<Float>> getDataLive() {
        return dataLive;
    }

    public MutableLiveData<Integer> getModeLive() {
        return modeLive;
    }

    public MutableLiveData<Boolean> getNextEnabledLive() {
        return nextEnabledLive;
    }

    public MutableLiveData<Boolean> getPrevEnabledLive() {
        return prevEnabledLive;
    }

    public MutableLiveData<Margins> getMarginsLive() {
        return marginsLive;
    }

    public MutableLiveData<List<Boolean>> getFlagsLive() {
        return flagsLive;
    }

    public MutableLiveData<Float> getRatioLive() {
        return ratioLive;
    }

    /**
     * Publishes the repository's yesterday rate; only init starts this load.
     */
    private void loadRatio() {
        threadPool.run(new ICMThreadPoolListener() {
            public float ratio;

            @Override
            public void onComplete() {
                ratioLive.setValue(ratio);
            }

            @Override
            public void onRun() {
                ratio = repository.getYesterdayRate();
            }
        });
    }

    /**
     * The four fields carry statistics: left the weekly average volume, top the monthly average
     * volume, right the weekly goal rate, bottom the weekly record average.
     */
    private void loadMargins() {
        threadPool.run(new ICMThreadPoolListener() {
            public Margins margins;

            @Override
            public void onComplete() {
                getMarginsLive().setValue(margins);
            }

            @Override
            public void onRun() {
                margins = new Margins();
                margins.setLeft(repository.getWeeklyAverageVolume());
                margins.setTop(repository.getMonthlyAverageVolume());
                margins.setRight(repository.getWeeklyGoalRate());
                margins.setBottom(repository.getWeeklyRecordAverage());
            }
        });
    }

    /**
     * The loads run independently on the thread pool, so their results can arrive in any order.
     */
    public void init() {
        repository.addListener(recordListener);
        calendar = Calendar.getInstance();
        updateRange();
        loadData();
        loadRatio();
        loadFlags();
        loadMargins();
    }

    /**
     * Moves the field calendar by one period whatever nextEnabled says; updateRange then
     * recomputes both navigation flags before the reload.
     */
    public void next() {
        if (mode == 0) {
            calendar.add(Calendar.MONTH, 1);
        } else {
            calendar.add(Calendar.YEAR, 1);
        }
        updateRange();
        loadData();
    }

    public void prev() {
        if (mode == 0) {
            calendar.add(Calendar.MONTH, -1);
        } else {
            calendar.add(Calendar.YEAR, -1);
        }
        updateRange();
        loadData();
    }

    /**
     * Publishes the repository's week status list; only init starts this load.
     */
    private void loadFlags() {
        threadPool.run(new ICMThreadPoolListener() {
            public List<Boolean> flags;

            @Override
            public void onComplete() {
                flagsLive.setValue(flags);
            }

            @Override
            public void onRun() {
                flags = repository.getWeekStatus();
            }
        });
    }
}
