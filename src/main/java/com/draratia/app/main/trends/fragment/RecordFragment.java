/*
 * Shows one statistic type as a histogram with a total and a daily average for a day, week, month
 * or year range. On view creation the fragment gets the profile, step, statistics and drink
 * services, registers a listener on each, and asks the statistics manager to refresh the chosen
 * tab and page. Loaded data comes back through dataListener, is filtered by page and tab, turned
 * into HistogramEntry bars in setIntData or setLongData, and summed into updateTotalValue. Tab
 * changes, range arrows, profile edits, and step, time or cup changes all trigger another refresh,
 * and onDestroyView removes every listener again.
 */
package com.draratia.app.main.trends.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import cm.lib.utils.UtilsLog;

import com.draratia.app.R;
import com.draratia.app.main.trends.TrendsFragment;
import com.draratia.app.main.trends.view.CustomHistogramView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.data.ServiceFactory;
import app.profile.UserProfile;
import app.statistics.StatisticsListener;
import app.statistics.StatisticsManager;
import app.stats.DrinkCupListener;
import app.stats.DrinkCupProvider;
import app.step.manager.StepCallback;
import app.step.manager.StepManager;
import app.ui.base.BaseFragment2;
import app.home.model.HistogramEntry;
import app.utils.DateUtils2;
import app.utils.NumberParser;

/**
 * Implements StepCallback so the step service calls onStepsChanged and onTimeChanged on this
 * fragment directly; it is registered in onViewCreated and removed in onDestroyView.
 */
public class RecordFragment extends BaseFragment2 implements StepCallback {
    /**
     * Bundle key that newInstance writes and onCreate reads back as pageType.
     */
    public static final String PAGE_TYPE_KEY = "page_type";
    public static final int FIRST_PAGE = 0;
    public static final int SECOND_PAGE = 1;
    public static final int THIRD_PAGE = 2;


    /**
     * Profile service set in onViewCreated; until then it is null, and the data setters return
     * early without it because distance, calories and units come from it.
     */
    private UserProfile settingsObserver;
    private StepManager dataObserver;
    private StatisticsManager recordController;
    private DrinkCupProvider pageObserver;

    /**
     * Bars for the chart, cleared and refilled on each accepted load; outside the year tab its
     * size is the day count used for averages.
     */
    private ArrayList<HistogramEntry> histogramItems = new ArrayList<>();

    /**
     * Week bar labels looked up by bar position 0 to 6; the binding fills them from resources.
     */
    @BindArray(R.array.weeks)
    String[] weekStrings;

    /**
     * Year bar labels looked up by bar position 0 to 11.
     */
    @BindArray(R.array.months)
    String[] yearStrings;

    // 页面类型：1 步数，2 距离，3 卡路里，4 时长，5 喝水
    private int pageType;
    @BindView(R.id.custom_histogram)
    CustomHistogramView mCustomHistogram;
    @BindView(R.id.tv_days)
    RadioButton mTvDays;
    @BindView(R.id.tv_total_value1)
    TextView mTvTotalValue1;
    @BindView(R.id.tv_total_unit_value1)
    TextView mTvTotalUnitValue1;
    @BindView(R.id.tv_total_value2)
    TextView mTvTotalValue2;
    @BindView(R.id.tv_total_unit_value2)
    TextView mTvTotalUnitValue2;
    @BindView(R.id.tv_average_daily_value1)
    TextView mTvAverageDailyValue1;
    @BindView(R.id.tv_average_daily_unit_value1)
    TextView mTvAverageDailyUnitValue1;
    @BindView(R.id.tv_average_daily_value2)
    TextView mTvAverageDailyValue2;
    @BindView(R.id.tv_average_daily_unit_value2)
    TextView mTvAverageDailyUnitValue2;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.fl_pre)
    FrameLayout mFlPer;
    @BindView(R.id.fl_next)
    FrameLayout mFlNext;
    @BindView(R.id.radio_group_top)
    RadioGroup mRadioGroupTop;
    @BindView(R.id.tv_average)
    TextView mTvAverage;

    // 标签页：0 周，1 月，2 年，3 日
    private int tabIndex = 0;

    /**
     * Profile changes alter how step counts turn into distance or calories, so each one
     * re-requests the current tab and page from the statistics manager.
     */
    private UserProfile.ProfileListener unitListener = new UserProfile.ProfileListenerAdapter() {
        @Override
        public void onPlanStepChanged(int planStep) {
            recordController.refresh(tabIndex, pageType);
        }

        @Override
        public void onWeightChanged(float weight) {
            recordController.refresh(tabIndex, pageType);
        }

        @Override
        public void onDistanceUnitChanged(int unit) {
            recordController.refresh(tabIndex, pageType);
        }

        @Override
        public void onHeightChanged(int height) {
            recordController.refresh(tabIndex, pageType);
        }
    };

    /**
     * Receives loaded statistics and range text from the statistics manager; registered in
     * onViewCreated.
     */
    private StatisticsListener dataListener = new StatisticsListener() {
        @Override
        public void onTimesLoaded(SparseLongArray data, int page, int tab) {
            // Only results for the page and tab now shown are used, so a delivery for another page
            // or for a tab the user has already left does not overwrite the chart.
            if (page == pageType && tab == tabIndex) {
                boolean year = tab == 2;
                boolean month = tab == 1;
                boolean day = tab == 3;
                setLongData(data, year, month, day);
                if (year && mCustomHistogram != null) {
                    // The year chart is scrolled to its last bar after 50 ms; for a 12-entry year
                    // that is index 11.
                    mCustomHistogram.postDelayed(() -> {
                        // The views may have been unbound during the delay, so the histogram is
                        // checked again.
                        if (mCustomHistogram != null) {
                            mCustomHistogram.scrollToIndex(data.size() - 1);
                        }
                    }, 50);

                }
            }
        }

        @Override
        public void onSpecialIntsLoaded(SparseIntArray data, int page, int tab) {
            if (page == pageType && tab == tabIndex) {
                boolean year = tab == 2;
                boolean month = tab == 1;
                boolean day = tab == 3;
                setIntData(data, year, month, day);
                if (year && mCustomHistogram != null) {
                    mCustomHistogram.postDelayed(() -> {
                        if (mCustomHistogram != null) {
                            mCustomHistogram.scrollToIndex(data.size() - 1);
                        }
                    }, 50);

                }
            }
        }

        @Override
        public void onStepsLoaded(SparseIntArray data, int page, int tab) {
            if (page == pageType && tab == tabIndex) {
                boolean year = tab == 2;
                boolean month = tab == 1;
                boolean day = tab == 3;
                setIntData(data, year, month, day);
                if (year && mCustomHistogram != null) {
                    mCustomHistogram.postDelayed(() -> {
                        if (mCustomHistogram != null) {
                            mCustomHistogram.scrollToIndex(data.size() - 1);
                        }
                    }, 50);

                }
            }
        }

        @Override
        public void onRangeChanged(int page, String range, boolean hasPrev, boolean hasNext) {
            // Range text is filtered by page only, not by tab.
            if (page != pageType) return;
            if (mTvDate != null) {
                mTvDate.setText(range);
            }

            if (mFlNext != null && mFlPer != null) {
                // INVISIBLE rather than GONE keeps each arrow's space in the layout when no
                // earlier or later range exists.
                mFlNext.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
                mFlPer.setVisibility(hasPrev ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };

    /**
     * Registered on the drink cup provider in onViewCreated; a new daily cup total re-requests the
     * current range.
     */
    private DrinkCupListener pageListener = new DrinkCupListener() {
        @Override
        public void onDayTotalChanged(int cups) {
            // 喝水页
            if (pageType == 5) {
                recordController.refresh(tabIndex, pageType);
            }
        }
    };

    /**
     * Stores pageType in the arguments, so onCreate restores it when the system recreates the
     * fragment.
     */
    public static RecordFragment newInstance(int pageType) {
        RecordFragment fragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_TYPE_KEY, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Turns int statistics into labelled bars with two-decimal values and a sum, then hands them
     * to the chart and to updateTotalValue.
     */
    private void setIntData(SparseIntArray data, boolean year, boolean month, boolean day) {
        // Returns early before view binding or onViewCreated has run, and after the views are
        // cleared.
        if (histogramItems == null || mCustomHistogram == null || settingsObserver == null)
            return;
        UtilsLog.logD("rec_trace", "setData: mPageType:" + pageType + ",tabIndex" + tabIndex);
        if (data == null) {
            return;
        } else {
            // Data whose size does not fit the current tab is dropped: week needs 7 entries, year
            // needs 12, and month or day reject 7 or 12. For example, a 7-entry result arriving
            // while the month tab is shown leaves the chart unchanged. This also keeps
            // weekStrings[i] and yearStrings[i] in range.
            int size = data.size();
            if (tabIndex == 0) {
                if (size != 7) {
                    return;
                }
            } else if (tabIndex == 2) {
                if (size != 12) {
                    return;
                }
            } else if (size == 7 || size == 12) {
                return;
            }
        }
        histogramItems.clear();

        float sum = 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Bars follow the array's ascending key order; keys only serve to look up each value.
        for (int i = 0; i < data.size(); i++) {
            int key = data.keyAt(i);
            int x = data.get(key);
            HistogramEntry item = new HistogramEntry();
            String bottomValue = "";
            // Day bars are labelled from 0 and month bars from 1, so the first of 31 entries
            // becomes "1"; week and year bars take the resource names.
            if (tabIndex == 3) {
                bottomValue = String.valueOf(i);
            } else if (tabIndex == 0) {
                bottomValue = weekStrings[i];
            } else if (tabIndex == 1) {
                bottomValue = String.valueOf(i + 1);
            } else if (tabIndex == 2) {
                bottomValue = yearStrings[i];
            }
            float value = 0;
            switch (pageType) {
                case 1:
                    // 步数
                    value = x;
                    break;
                case 2:
                    // 距离
                    value = settingsObserver.getDistanceForSteps(x);
                    break;
                case 3:
                    // 卡路里
                    value = settingsObserver.getCaloriesForSteps(x);
                    break;
                case 4:
                    // 时长
                    break;
                case 5:
                    // 喝水
                    value = x;
                    break;
            }
            // The value is rounded through the "0.00" pattern; for example 3.14159 becomes "3.14"
            // and then 3.14.
            item.setValue(NumberParser.parseFloat(decimalFormat.format(value)));
            item.setLabel(bottomValue);
            histogramItems.add(item);
            // The sum adds the unrounded value, so totals can differ slightly from the sum of the
            // bar values.
            sum += value;
        }

        mCustomHistogram.setData(histogramItems, year, month, day, pageType);
        updateTotalValue(sum);

    }

    /**
     * Same size checks and labels as setIntData, for millisecond values that become seconds; no
     * profile conversion is applied.
     */
    private void setLongData(SparseLongArray data, boolean year, boolean month, boolean day) {
        if (histogramItems == null || mCustomHistogram == null || settingsObserver == null)
            return;

        UtilsLog.logD("rec_trace", "setData: mPageType:" + pageType + ",tabIndex" + tabIndex);
        if (data == null) {
            return;
        } else {
            int size = data.size();
            if (tabIndex == 0) {
                if (size != 7) {
                    return;
                }
            } else if (tabIndex == 2) {
                if (size != 12) {
                    return;
                }
            } else if (size == 7 || size == 12) {
                return;
            }
        }
        histogramItems.clear();

        float sum = 0;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        for (int i = 0; i < data.size(); i++) {
            int key = data.keyAt(i);
            long millis = data.get(key);
            // 毫秒转为秒
            float value = millis / 1000f;

            String bottomValue = "";
            if (tabIndex == 3) {
                bottomValue = String.valueOf(i);
            } else if (tabIndex == 0) {
                bottomValue = weekStrings[i];
            } else if (tabIndex == 1) {
                bottomValue = String.valueOf(i + 1);
            } else if (tabIndex == 2) {
                bottomValue = yearStrings[i];
            }
            // For example, 90500 ms becomes 90.5 seconds, formatted as 90.50.
            HistogramEntry item = new HistogramEntry(NumberParser.parseFloat(decimalFormat.format(value)), bottomValue);
            histogramItems.add(item);
            sum += value;
        }
        mCustomHistogram.setData(histogramItems, year, month, day, pageType);
        updateTotalValue(sum);
    }

    /**
     * Lets the parent TrendsFragment scroll only while the year tab is selected; any other parent
     * is left alone.
     */
    private void notifyTrendsFragment() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof TrendsFragment) {
            ((TrendsFragment) parentFragment).setScrollEnabled(tabIndex == 2);
        }
    }

    /**
     * Fills the total and daily-average texts from sum, and does nothing unless all eight text
     * views are bound.
     */
    private void updateTotalValue(float sum) {
        if (mTvTotalValue1 == null || mTvTotalUnitValue1 == null || mTvAverageDailyValue1 == null || mTvAverageDailyUnitValue1 == null)
            return;
        if (mTvTotalValue2 == null || mTvTotalUnitValue2 == null || mTvAverageDailyValue2 == null || mTvAverageDailyUnitValue2 == null)
            return;

        int days = 0;
        // Year averages divide by the number of days in the current calendar year, read from the
        // clock, not by the 12 bars; an empty list divides by 1 so nothing is divided by zero.
        if (tabIndex == 2) {
            days = DateUtils2.getDaysInYear(Integer.valueOf(DateUtils2.formatYear(System.currentTimeMillis())));
        } else if (histogramItems.size() == 0) {
            days = 1;
        } else {
            days = histogramItems.size();
        }
        if (pageType == 4) {
            mTvAverageDailyValue2.setVisibility(View.VISIBLE);
            mTvAverageDailyUnitValue2.setVisibility(View.VISIBLE);
            mTvTotalValue2.setVisibility(View.VISIBLE);
            mTvTotalUnitValue2.setVisibility(View.VISIBLE);

            //小时/分钟
            //h/m,
            int totalMinutes = Math.round(sum / 60);
            // The duration sum is in seconds; for example, 5430 s rounds to 91 minutes, shown as 1
            // h 31 m.
            mTvTotalValue1.setText(String.valueOf(totalMinutes / 60));
            mTvTotalValue2.setText(String.valueOf(totalMinutes % 60));
            if (tabIndex == 3) {
                // The day tab shows the average per bar in minutes and seconds: 5430 s over 24
                // bars is 226.25, rounded to 226, shown as 3 m 46 s.
                int avgSeconds = Math.round(sum / days);
                mTvAverageDailyValue1.setText(String.valueOf(avgSeconds / 60));
                mTvAverageDailyValue2.setText(String.valueOf(avgSeconds % 60));
                mTvAverageDailyUnitValue1.setText("m");
                mTvAverageDailyUnitValue2.setText("s");
            } else {
                // Other tabs average in whole minutes: 5430 s over 7 bars is 90.5 / 7, about 12.9,
                // rounded to 13, shown as 0 h 13 m.
                int avgMinutes = Math.round((sum / 60) / days);
                mTvAverageDailyValue1.setText(String.valueOf(avgMinutes / 60));
                mTvAverageDailyValue2.setText(String.valueOf(avgMinutes % 60));
                mTvAverageDailyUnitValue1.setText("h");
                mTvAverageDailyUnitValue2.setText("m");
            }
            mTvTotalUnitValue1.setText("h");
            mTvTotalUnitValue2.setText("m");
        } else {
            // Non-duration pages use only the first value and unit pair, with two decimals by
            // default.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            mTvAverageDailyValue2.setVisibility(View.GONE);
            mTvAverageDailyUnitValue2.setVisibility(View.GONE);
            mTvTotalValue2.setVisibility(View.GONE);
            mTvTotalUnitValue2.setVisibility(View.GONE);

            mTvTotalUnitValue1.setVisibility(View.VISIBLE);
            mTvAverageDailyUnitValue1.setVisibility(View.VISIBLE);

            mTvTotalValue1.setText(String.valueOf(decimalFormat.format(sum)));
            mTvAverageDailyValue1.setText(String.valueOf(decimalFormat.format(sum / days)));
            String unit = "";
            // The distance unit comes from the profile: km for UNIT_METRIC, mile otherwise.
            if (pageType == 2) {
                unit = settingsObserver.getUserDistanceUnit() == UserProfile.UNIT_METRIC ? "km" : "mile";
            } else if (pageType == 3) {
                unit = "kcal";
            } else {
                // Steps, water and any other page have no unit, so the unit views are hidden and
                // the texts are replaced with whole numbers.
                mTvTotalUnitValue1.setVisibility(View.GONE);
                mTvAverageDailyUnitValue1.setVisibility(View.GONE);
                // 去除小数点
                mTvAverageDailyValue1.setText(String.valueOf(Math.round(sum / days)));
                mTvTotalValue1.setText(String.valueOf(Math.round(sum)));
            }

            // On the unitless path this writes an empty string into the hidden unit views.
            mTvTotalUnitValue1.setText(unit);
            mTvAverageDailyUnitValue1.setText(unit);
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    /**
     * A missing key defaults pageType to 1; without arguments it stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getInt(PAGE_TYPE_KEY, 1);
        }
    }

    /**
     * Every listener added in onViewCreated is removed here, so the services stop calling into a
     * fragment whose views are being torn down; each onViewCreated adds them again.
     */
    @Override
    public void onDestroyView() {
        if (settingsObserver != null && unitListener != null) {
            settingsObserver.removeListener(unitListener);
        }
        if (recordController != null) {
            recordController.removeListener(dataListener);
        }
        if (dataObserver != null) {
            dataObserver.removeListener(this);
        }
        if (pageObserver != null) {
            pageObserver.removeListener(pageListener);
        }
        Log.i("rec_trace", "onDestroyView: " + pageType);
        super.onDestroyView();
    }

    /**
     * Reapplies the parent's scroll setting for this page's tab each time it resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        notifyTrendsFragment();
        UtilsLog.logD("rec_trace", "onResume: " + pageType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UtilsLog.logD("rec_trace", "onViewCreated: " + pageType);

        // Each new view starts on the day tab, discarding any earlier tab choice.
        tabIndex = 3;
        mRadioGroupTop.clearCheck();
        mTvDays.setChecked(true);
        // The listener is attached after tv_days is checked, so that first check fires no refresh;
        // on first creation recordController is still null at this point. An unmatched id, such as
        // -1 when the group is cleared, keeps the previous tabIndex.
        mRadioGroupTop.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.tv_month) {
                tabIndex = 1;
            }
            if (i == R.id.tv_year) {
                tabIndex = 2;
            }
            if (i == R.id.tv_days) {
                tabIndex = 3;
            }
            if (i == R.id.tv_week) {
                tabIndex = 0;
            }
            if (tabIndex == 3) {
                mTvAverage.setText(getString(R.string.record_day_text_average));
            } else {
                mTvAverage.setText(getString(R.string.record_text_average));
            }
            notifyTrendsFragment();
            recordController.refresh(tabIndex, pageType);
        });
        // Each service gets its listener before the first refresh below, so no result of that
        // refresh is missed.
        settingsObserver = ServiceFactory.getInstance().createInstance(UserProfile.class);
        settingsObserver.addListener(unitListener);
        dataObserver = ServiceFactory.getInstance().createInstance(StepManager.class);
        dataObserver.addListener(this);
        recordController = ServiceFactory.getInstance().createInstance(StatisticsManager.class);
        recordController.addListener(dataListener);
        pageObserver = ServiceFactory.getInstance().createInstance(DrinkCupProvider.class);
        pageObserver.addListener(pageListener);
        // Set before the first refresh so that request already uses the start of today as its
        // reference.
        recordController.setReferenceTime(DateUtils2.getTodayStartMillis());
        recordController.refresh(tabIndex, pageType);
        mFlPer.setOnClickListener(view1 -> {
            // The last argument gives the direction: backward moves to the previous range and
            // forward to the next.
            recordController.shiftRange(pageType, tabIndex, StatisticsManager.DIRECTION_BACKWARD);
        });
        mFlNext.setOnClickListener(view2 -> {
            recordController.shiftRange(pageType, tabIndex, StatisticsManager.DIRECTION_FORWARD);
        });
        // The average label matches the initial day tab; the check listener keeps it in step on
        // later tab changes.
        if (tabIndex == 3) {
            mTvAverage.setText(getString(R.string.record_day_text_average));
        } else {
            mTvAverage.setText(getString(R.string.record_text_average));
        }
    }

    @Override
    public void onStepsChanged(int steps) {
        // 时长页不随步数刷新
        if (pageType != 4)
            recordController.refresh(tabIndex, pageType);
    }

    @Override
    public void onTimeChanged(long stepTimeSec) {
        // 仅时长页随时间刷新
        if (pageType == 4)
            recordController.refresh(tabIndex, pageType);
    }
}
