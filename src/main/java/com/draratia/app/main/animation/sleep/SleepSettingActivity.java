/*
 * Lets the user set one night's bedtime and wake time on a circular 24-hour dial, where the night
 * spans selectedDate and the following day. init and the calendar listener set selectedDate, then
 * refreshDate fills the start-day and end-day labels and positions the dial from any stored
 * record. Dial callbacks update the labels and set startOnEndDay and endOnStartDay. The save click
 * uses those flags to turn degrees into timestamps for SleepRepository and a duration for
 * HealthEntryApi. selectedDate must be set before refreshDate runs, since refreshDate reads the
 * record through the field.
 */
package com.draratia.app.main.animation.sleep;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.utils.UtilsInstall;

import app.data.ServiceFactory;
import app.health.entry.HealthEntryApi;
import app.sleep.NoOpMotionListener;
import app.sleep.SleepRepository;
import app.ui.base.BaseActivity2;
import app.utils.DateUtils2;
import app.utils.NumberParser;

import com.draratia.app.R;
import com.draratia.app.core.sleep.SleepRecordBean;
import com.draratia.app.main.widget.CirclePicker;
import cm.largeboard.view.MyToolbar;

public class SleepSettingActivity extends BaseActivity2 {
    @BindView(R.id.ll_time) public LinearLayout llTime;
    @BindView(R.id.timer) public CirclePicker timer;
    @BindView(R.id.tv_sleep_length) public TextView tvSleepLength;
    @BindArray(R.array.weeks) public String[] weekArray;
    @BindArray(R.array.months) public String[] monthArray;

    @BindView(R.id.tv_sel_time) public TextView tvSelTime;
    @BindView(R.id.tv_sel_date) public TextView tvSelDate;
    @BindView(R.id.tv_sel_type) public TextView tvSelType;
    @BindView(R.id.tool_bar) public MyToolbar toolBar;

    /**
     * Equals 86,400,000 ms, which fits in an int, as the save path's int casts of within-day
     * offsets need.
     */
    public static final long MILLIS_PER_DAY = 60 * 60 * 24 * 1000;
    public static final int FULL_CIRCLE_DEGREES = 360;

    public HealthEntryApi reporter;
    public SleepRepository sleepRepository;

    /**
     * Labels for the start day (selectedDate) and end day (the next day), written by refreshDate;
     * an out-of-range lookup keeps the previous value.
     */
    public String startMonth, endMonth;
    public String startDay, endDay;
    public String startWeek, endWeek;

    @BindView(R.id.tv_today_date) public TextView tvTodayDate;
    @BindView(R.id.tv_start_date) public TextView tvStartDate;
    @BindView(R.id.tv_start_time) public TextView tvStartTime;
    @BindView(R.id.tv_end_date) public TextView tvEndDate;
    @BindView(R.id.tv_end_time) public TextView tvEndTime;

    /**
     * Start day of the night, one day before the date shown in tvTodayDate.
     */
    public long selectedDate;
    /**
     * True when the wake time falls on the start day; save then adds no extra day to the end time.
     */
    public boolean endOnStartDay;
    /**
     * True when the start degree is under 180 (before noon), which moves the bedtime onto the end
     * day when saving.
     */
    public boolean startOnEndDay;
    @BindView(R.id.fl_calender) public FrameLayout flCalender;
    @BindView(R.id.view_calender) public CalendarView viewCalender;
    @BindView(R.id.rl_init_time) public RelativeLayout rlInitTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sleep_setting;
    }

    @Override
    public void init() {
        reporter = ServiceFactory.getInstance().createInstance(HealthEntryApi.class);
        sleepRepository = ServiceFactory.getInstance().createInstance(SleepRepository.class);

        // Anchors the night on yesterday so that its end day is today.
        long date = System.currentTimeMillis() - MILLIS_PER_DAY;
        selectedDate = date;
        refreshDate(date);

        tvTodayDate.setText(endWeek + "," + endMonth + " " + endDay);
        timer.setOnTimerChangeListener(timerListener);

        viewCalender.setOnDateChangeListener((view, year, month, day) -> {
            // The picked date is treated as the wake-up day, so the night starts one day earlier.
            selectedDate = DateUtils2.getDateMillis(year, month, day) - MILLIS_PER_DAY;
            refreshDate(selectedDate);
            tvTodayDate.setText(endWeek + "," + endMonth + " " + endDay);
            flCalender.setVisibility(View.GONE);
        });
        viewCalender.setMaxDate(System.currentTimeMillis());
        viewCalender.setMinDate(System.currentTimeMillis() - UtilsInstall.getInstalledTime(this));
    }

    private void refreshDate(long curTime) {
        String date1 = DateUtils2.formatMonthDay(curTime);
        String date2 = DateUtils2.formatMonthDay(curTime + MILLIS_PER_DAY);

        int week1 = DateUtils2.getDayOfWeek(curTime);
        int week2 = DateUtils2.getDayOfWeek(curTime + MILLIS_PER_DAY);

        // getDayOfWeek is used as a 1-based index into weekArray; a value outside 1..length leaves
        // the week label unchanged.
        if (week1 > 0 && week1 <= weekArray.length) {
            startWeek = weekArray[week1 - 1];
        }
        if (week2 > 0 && week2 <= weekArray.length) {
            endWeek = weekArray[week2 - 1];
        }

        // The formatMonthDay text is split on "-" into month and day. Any other shape leaves these
        // labels untouched, and a month outside 1..monthArray.length keeps the old month name.
        String[] split = date1.split("-");
        if (split.length == 2) {
            int month = NumberParser.parseInt(split[0]);
            startDay = split[1];
            if (month > 0 && month <= monthArray.length) {
                startMonth = monthArray[month - 1];
            }
        }

        String[] split1 = date2.split("-");
        if (split1.length == 2) {
            int month = NumberParser.parseInt(split1[0]);
            endDay = split1[1];
            if (month > 0 && month <= monthArray.length) {
                endMonth = monthArray[month - 1];
            }
        }

        // 读取数据
        SleepRecordBean findSleep = sleepRepository.findSleepRecord(selectedDate);
        // With no record the dial defaults to 345° and 105°, which formatDialTime shows as 23:00
        // and 07:00.
        if (findSleep == null) {
            timer.setDegrees(345, 105);
            timer.invalidate();
        } else {
            long sleepStart = findSleep.getSleepTime();
            long sleepEnd = findSleep.getWakeUpTime();

            long startOfSleep = DateUtils2.startOfDay(sleepStart);
            long endOfSleep = DateUtils2.startOfDay(sleepEnd);

            // The degree is the time of day as a share of 360. A 23:30 bedtime is 84,600,000 ms
            // past midnight, which gives 352.5°; % 360 keeps the result in [0, 360).
            float mStartDegree = (sleepStart - startOfSleep) / (float) MILLIS_PER_DAY * FULL_CIRCLE_DEGREES % 360;
            float mEndDegree = (sleepEnd - endOfSleep) / (float) MILLIS_PER_DAY * FULL_CIRCLE_DEGREES % 360;

            startOnEndDay = mStartDegree < 180;
            timer.setDegrees(mStartDegree, mEndDegree);
        }
    }

    /**
     * Passed to timer in init; every callback receives two dial degrees. onStartMoved and
     * onEndMoved fill the single-time panel for bedtime and wake time. The others fill the
     * start/end panel, either through updateSelection or, in onDegreesSet, an inline copy without
     * the length line.
     */
    public NoOpMotionListener timerListener = new NoOpMotionListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onStartMoved(float angle, float endDegree) {
            setTimeVisible(true);

            // 180° is 12:00, so an angle before noon belongs to the end day.
            startOnEndDay = angle < 180;

            // 设置顶部文字
            tvSelDate.setText(angle < 180 ? endMonth + " " + endDay : startMonth + " " + startDay);
            tvSelTime.setText(formatDialTime(angle, 1));
            tvSelType.setText(getString(R.string.sleep_bed_time));
            // endDegree - angle may be negative; formatDialTime wraps it by adding 360.
            tvSleepLength.setText(String.format(getString(R.string.sleep_total_time), formatDialTime(endDegree - angle, 2)));
        }

        @Override
        public void onArcMoved(float startDegree, float endDegree) {
            super.onArcMoved(startDegree, endDegree);
            updateSelection(startDegree, endDegree);
        }

        @Override
        public void onStartReleased(float startDegree, float endDegree) {
            super.onStartReleased(startDegree, endDegree);
            updateSelection(startDegree, endDegree);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDegreesSet(float startDegree, float endDegree) {
            setTimeVisible(false);

            startOnEndDay = startDegree < 180;

            // 设置顶部文字
            tvStartDate.setText(startDegree < 180 ? endMonth + " " + endDay : startMonth + " " + startDay);
            float span = endDegree - startDegree;
            // The end lands on the start day only if the start is after noon, the span (wrapped by
            // 360 when negative) is under 180°, and the end has not crossed midnight. For example,
            // 270° to 300° (18:00–20:00) gives span 30, so endOnStartDay becomes true.
            if ((span > 0 ? span : FULL_CIRCLE_DEGREES + endDegree - startDegree) < 180 && startDegree > 180) {
                // Outside this branch endOnStartDay is cleared, since the end then lies on the
                // end day.
                endOnStartDay = span > 0;
                tvEndDate.setText(span > 0 ? startMonth + " " + startDay : endMonth + " " + endDay);
            } else {
                endOnStartDay = false;
                tvEndDate.setText(endMonth + " " + endDay);
            }

            tvStartTime.setText(formatDialTime(startDegree, 1));
            tvEndTime.setText(formatDialTime(endDegree, 1));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onEndReleased(float startDegree, float endDegree) {
            updateSelection(startDegree, endDegree);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onEndMoved(float startDegree, float endDegree) {
            setTimeVisible(true);

            float span = endDegree - startDegree;
            // Same start-after-noon and short-span check as in updateSelection, applied to the
            // wake date shown in the single panel.
            if ((span > 0 ? span : FULL_CIRCLE_DEGREES + endDegree - startDegree) < 180 && startDegree > 180) {
                endOnStartDay = span > 0;
                tvSelDate.setText(span > 0 ? startMonth + " " + startDay : endMonth + " " + endDay);
            } else {
                endOnStartDay = false;
                tvSelDate.setText(endMonth + " " + endDay);
            }
            tvSelTime.setText(formatDialTime(endDegree, 1));
            tvSelType.setText(getString(R.string.sleep_wake_time));
            tvSleepLength.setText(String.format(getString(R.string.sleep_total_time), formatDialTime(endDegree - startDegree, 2)));
        }
    };

    private String formatDialTime(float degree, int format) {
        // A single +360 brings inputs from -360 up into range, so an end-minus-start span that
        // wraps midnight formats correctly.
        if (degree < 0) {
            degree += FULL_CIRCLE_DEGREES;
        }

        // 表盘 360 度对应一天 24 小时
        float minutes = degree / FULL_CIRCLE_DEGREES * (24 * 60);
        // 360° equals 1440 minutes, so one degree is four minutes. For example, 120° gives 480
        // minutes: "08:00" in clock form or "08 h 00 m" as a duration.
        int hours = (int) Math.floor(minutes / 60);
        int mins = (int) Math.floor(minutes % 60);

        String hourS = hours < 10 ? "0" + hours : hours + "";
        String minS = mins < 10 ? "0" + mins : mins + "";

        // Format 1 gives clock time; any other value gives a duration string.
        if (format == 1) {
            return hourS + ":" + minS;
        }

        return hourS + " h " + minS + " m";
    }

    private void setTimeVisible(boolean isShowInitTime) {
        // The panels swap with INVISIBLE rather than GONE, so each keeps its layout space.
        llTime.setVisibility(isShowInitTime ? View.VISIBLE : View.INVISIBLE);
        rlInitTime.setVisibility(isShowInitTime ? View.INVISIBLE : View.VISIBLE);
    }

    private void updateSelection(float startDegree, float endDegree) {
        setTimeVisible(false);

        startOnEndDay = startDegree < 180;

        tvStartDate.setText(startDegree < 180 ? endMonth + " " + endDay : startMonth + " " + startDay);
        float span = endDegree - startDegree;
        if ((span > 0 ? span : FULL_CIRCLE_DEGREES + endDegree - startDegree) < 180 && startDegree > 180) {
            endOnStartDay = span > 0;
            tvEndDate.setText(span > 0 ? startMonth + " " + startDay : endMonth + " " + endDay);
        } else {
            endOnStartDay = false;
            tvEndDate.setText(endMonth + " " + endDay);
        }

        tvStartTime.setText(formatDialTime(startDegree, 1));
        tvEndTime.setText(formatDialTime(endDegree, 1));
        tvSleepLength.setText(String.format(getString(R.string.sleep_total_time), formatDialTime(endDegree - startDegree, 2)));
    }

    @OnClick({R.id.tv_cancel, R.id.tv_save, R.id.tv_today_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_save:
                float mStartDegree = timer.getStartDegree();
                float mEndDegree = timer.getEndDegree();

                float span = mEndDegree - mStartDegree;
                // A negative span wraps past midnight. For start 345° and end 105°, span is -240,
                // which becomes 120° and then 28,800,000 ms, eight hours.
                int sleepLen = (int) ((span > 0 ? span : span + FULL_CIRCLE_DEGREES) / FULL_CIRCLE_DEGREES * MILLIS_PER_DAY);
                long dayStartMills = DateUtils2.startOfDay(selectedDate);
                // Offsets within the day are the degree's share of a day; startOnEndDay adds one
                // day. If the dial was never moved and no record was stored, both flags are still false, so 345° becomes
                // 23:00 on selectedDate's day and 105° becomes 07:00 on the next day.
                long startTime = startOnEndDay ? dayStartMills + MILLIS_PER_DAY + (int) (mStartDegree / FULL_CIRCLE_DEGREES * MILLIS_PER_DAY) :
                        dayStartMills + (int) (mStartDegree / FULL_CIRCLE_DEGREES * MILLIS_PER_DAY);
                long endTime = endOnStartDay ? dayStartMills + (int) (mEndDegree / FULL_CIRCLE_DEGREES * MILLIS_PER_DAY) : dayStartMills + MILLIS_PER_DAY + (int) (mEndDegree / FULL_CIRCLE_DEGREES * MILLIS_PER_DAY);

                // The duration is reported against the wake-up day, selectedDate plus one day.
                reporter.setCount("tips_sleep", sleepLen, selectedDate + MILLIS_PER_DAY);
                sleepRepository.saveSleep(startTime, endTime, selectedDate);
                onBackPressed();
                break;
            case R.id.tv_today_date:
                // Shows the calendar; its date-change listener hides it again after a pick.
                flCalender.setVisibility(View.VISIBLE);
                break;
        }
    }
}
