/*
 * Shows drinking history: a line chart of goal completion per day of a month or per month of a
 * year, plus weekly average, average completion, drinking days, a message and medals. Every value
 * comes from StatisticsViewModel; onViewCreated sets up the chart and hint views, attaches
 * observers, then calls init. The radio group switches the view model's mode, and the mode it
 * reports back decides how the period label and the chart's horizontal labels are built. The last
 * summary is cached so a unit change in DrinkSettings can redraw it in ml or fl oz. That settings
 * listener is removed in onDestroyView.
 */
package com.velmerex.solrovex.main.history;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cm.lib.SolroVexFactory;

import com.bumptech.glide.Glide;
import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.MedalView;
import com.velmerex.solrovex.main.views.XLineChartView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import water.app.core.WaterFactory;
import k.v.a.settings.DrinkSettings;
import app.drink.flow.AppState;
import app.base.BaseFragment2;
import app.stats3.Margins;
import app.stats3.StatisticsViewModel;
import app.utils.DateUtils2;
import app.common2.WindowUtils;

public class HistoryFragment extends BaseFragment2 {
  public static final int MODE_MONTH = 0;
  public static final int MODE_YEAR = 1;

  @BindView(R.id.fl_pre)
  public FrameLayout flPre;
  @BindView(R.id.fl_next)
  public FrameLayout flNext;
  @BindView(R.id.tv_time)
  public TextView tvTime;
  @BindView(R.id.iv_pre)
  public ImageView ivPre;
  @BindView(R.id.iv_next)
  public ImageView ivNext;
  @BindView(R.id.line_chart_view)
  public XLineChartView lineChartView;
  @BindView(R.id.tv_weekly_avg)
  public TextView tvWeeklyAvg;
  @BindView(R.id.tv_avg_completion)
  public TextView tvAvgCompletion;
  @BindView(R.id.tv_drink_fq)
  public TextView tvDrinkFq;
  @BindView(R.id.medal_view)
  public MedalView medalView;
  @BindView(R.id.rb_month)
  public RadioButton rbMonth;
  @BindView(R.id.rb_year)
  public RadioButton rbYear;
  @BindView(R.id.rg)
  public RadioGroup rg;

  /**
   * One numeric label per month name, built once and used as the chart's x-axis in year mode.
   */
  public List<String> monthLabels;
  /**
   * Rebuilt for each month the view model reports, one label per day of that month.
   */
  public List<String> dayLabels;
  public StatisticsViewModel viewModel;
  /**
   * Last non-null summary received, kept so the unit listener can redraw without new data.
   */
  public Margins summary = null;
  /**
   * Updated only from the view model's mode value, not directly by the radio group.
   */
  public int mode = MODE_MONTH;
  public String[] monthNames;
  public DrinkSettings.Listener unitChangeListener;
  public DrinkSettings settingsManager;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_history, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    Context context = SolroVexFactory.getApplication();

    viewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);

    monthNames = context.getResources().getStringArray(R.array.months);

    monthLabels = new ArrayList<>();
    // The loop only counts the names: with twelve entries in R.array.months the labels are "1" to
    // "12".
    for (String name : monthNames) {
      monthLabels.add(String.valueOf(monthLabels.size() + 1));
    }

    dayLabels = new ArrayList<>();

    List<String> verLabels = new ArrayList<>();
    // Gives "0%", "20%" … "100%"; with a vertical maximum of 1.0 a completion ratio of 1.0 reaches
    // the top label.
    for (int i = 0; i < 6; i++) {
      verLabels.add(i * 20 + "%");
    }
    lineChartView.setVerticalText(verLabels);
    lineChartView.setBackgroundVerticalMaxValue(1.0f);

    // Both hint blocks contain the same child ids, so each lookup is scoped to its own block's
    // root to get distinct views.
    View drunkHintsView = view.findViewById(R.id.fly_history_hints);
    ImageView waterMascotView = drunkHintsView.findViewById(R.id.iv_water_mascot);
    Glide.with(waterMascotView)
      .load(R.drawable.ic_water_mascot)
      .into(waterMascotView);
    TextView drunkDaysView = drunkHintsView.findViewById(R.id.tv_drunk_days);

    View reportHintsView = view.findViewById(R.id.fly_report_hints);
    ImageView reportMascot = reportHintsView.findViewById(R.id.iv_water_mascot);
    Glide.with(reportMascot)
      .load(R.drawable.ic_water_mascot)
      .into(reportMascot);
    // The report block's text is fixed here; the other block's text is set later by the ratio
    // observer.
    TextView couldNotDrinkView = reportHintsView.findViewById(R.id.tv_drunk_days);
    couldNotDrinkView.setText(R.string.text_try_drink);

    // Both arrows start disabled until the view model reports whether earlier or later periods
    // exist.
    ivPre.setEnabled(false);
    ivNext.setEnabled(false);

    observeViewModel(drunkDaysView);
    viewModel.init();

    // Any checked id other than rb_month selects year mode.
    rg.setOnCheckedChangeListener((group, checkedId) -> viewModel.setMode(checkedId == R.id.rb_month ? MODE_MONTH : MODE_YEAR));

    if (getActivity() != null) {
      WaterFactory.sharedInstance().createInstance(AppState.class).getState()
        .getFlagLiveData().observe(getViewLifecycleOwner(), isShow -> {
          // When the reported state is true, init runs again so the history is refreshed.
          if (isShow) {
            viewModel.init();
          }
        });
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (unitChangeListener != null && settingsManager != null) {
      settingsManager.removeListener(unitChangeListener);
    }
  }

  @OnClick({R.id.fl_pre, R.id.fl_next})
  public void onViewClicked(View view) {
    // The tag holds the last enable flag from the view model; before any value arrives it is null
    // and the click is ignored.
    Boolean enable = (Boolean) view.getTag();
    if (enable != null && enable) {
      int id = view.getId();
      if (R.id.fl_pre == id) {
        viewModel.prev();
      } else if (R.id.fl_next == id) {
        viewModel.next();
      }
    }
  }

  private void observeViewModel(TextView textDrankDays) {
    viewModel.getPrevEnabledLive().observe(getViewLifecycleOwner(), enable -> {
      flPre.setTag(enable);
      ivPre.setEnabled(enable);
    });
    viewModel.getNextEnabledLive().observe(getViewLifecycleOwner(), enable -> {
      flNext.setTag(enable);
      ivNext.setEnabled(enable);
    });

    viewModel.getYearMonthLive().observe(getViewLifecycleOwner(), yearMonth -> {
      String labelText;
      // Index 0 is the year and index 1 the month, used directly as an index into monthNames.
      if (mode == MODE_MONTH) {
        int month = yearMonth[1];
        int year = yearMonth[0];
        labelText = String.format(Locale.getDefault(), "%s %d", monthNames[month], year);

        dayLabels.clear();
        int days = DateUtils2.getDaysInMonth(year, month);
        // A 30-day month gives labels "1" to "30"; clearing first keeps labels from a previously
        // shown month from piling up.
        for (int i = 0; i < days; i++) {
          dayLabels.add(String.valueOf(dayLabels.size() + 1));
        }
      } else {
        labelText = String.format(Locale.getDefault(), "%d", yearMonth[0]);
      }
      tvTime.setText(labelText);
      lineChartView.setHorizontalText(mode == MODE_MONTH ? dayLabels : monthLabels);
    });

    viewModel.getModeLive().observe(getViewLifecycleOwner(), integer -> mode = integer);
    viewModel.getDataLive().observe(getViewLifecycleOwner(), sparseData -> {
      List<Float> data = new ArrayList<>();
      int len = sparseData.size();
      for (int i = 0; i < len; i++) {
        // Null entries become 0 so the chart still gets exactly one point per entry, in index
        // order.
        Float value = sparseData.valueAt(i);
        data.add(value != null ? value : 0.0f);
      }
      lineChartView.setFloatData(data);
    });
    viewModel.getRatioLive().observe(getViewLifecycleOwner(), ratio -> {
      Context context = SolroVexFactory.getApplication();
      Random random = new Random();

      // Rounded and capped for display: 0.724 gives 72, and 1.3 gives 130, capped to 100.
      int perCent = Math.round(ratio * 100);
      if (perCent > 100) {
        perCent = 100;
      }

      String historyText = "";
      // Below 0.6 the first message set is used with no percentage; below 0.8 the second;
      // otherwise the third. Each array needs at least three entries because the index is random
      // in 0–2.
      if (ratio < 0.6f) {
        historyText = context.getResources().getStringArray(R.array.text_history_1)[random.nextInt(3)];
      } else if (ratio < 0.80f) {
        String[] array = context.getResources().getStringArray(R.array.text_history_2);
        int index = random.nextInt(3);
        // In the middle band only indexes 0 and 1 get "0%" replaced by the actual percentage;
        // index 2 is used as is.
        if (index == 2) {
          historyText = array[2];
        } else {
          historyText = array[index].replace("0%", perCent + "%");
        }
      } else {
        historyText = context.getResources().getStringArray(R.array.text_history_3)[random.nextInt(3)];
        historyText = historyText.replace("0%", perCent + "%");
      }
      textDrankDays.setText(historyText);
    });

    viewModel.getFlagsLive().observe(getViewLifecycleOwner(), flags -> medalView.setData(flags));

    settingsManager = WaterFactory.sharedInstance().createInstance(DrinkSettings.class);
    // Only unit changes matter here; the goal and reminder callbacks are left empty.
    settingsManager.addListener(unitChangeListener = new DrinkSettings.Listener() {
      @Override
      public void onGoalChanged(float oldGoal, float newGoal, boolean userPercentGoal) {
      }

      @Override
      public void onIntakeGoalChanged(float newIntakeGoal, boolean userPercentIntakeGoal) {
      }

      @Override
      public void onFurtherReminderChanged(boolean newValue) {
      }

      @Override
      public void onUnitChanged(boolean newValue) {
        // Nothing to redraw until the first summary has arrived.
        if (summary != null) {
          applySummary(summary, newValue);
        }
      }
    });

    viewModel.getMarginsLive().observe(getViewLifecycleOwner(), summary -> {
      // A null summary is ignored, so the previous numbers stay on screen.
      if (summary == null) {
        return;
      }
      this.summary = summary;
      applySummary(this.summary, settingsManager.isUnitKg());
    });

  }

  /**
   * Left is the weekly average in ml, right the completion ratio and bottom the drinking-day
   * count; each is rounded for display.
   */
  private void applySummary(Margins summary, boolean isUnitKg) {
    float left = summary.getLeft();
    int weekly = Math.round(!isUnitKg ? WindowUtils.millilitresToOunces(left) : left);
    int avgComplete = Math.round(summary.getRight() * 100);
    int drinkDays = Math.round(summary.getBottom());

    // The weekly-average text size is the reference for all three fields, and each unit or suffix
    // is drawn at half that size.
    float textSize = tvWeeklyAvg.getTextSize();
    String weeklyUnit = isUnitKg ? "ml" : "fl oz";
    lineChartView.setUnitString(weeklyUnit);
    // Left-to-right direction keeps the number before its unit in right-to-left locales.
    tvWeeklyAvg.setTextDirection(View.TEXT_DIRECTION_LTR);
    String weeklyUnitText = String.valueOf(weeklyUnit);
    SpannableString weeklyStr = new SpannableString(weekly + weeklyUnitText);
    // The span starts right after the digits: for 1500 with "ml" it covers characters 4 to 6,
    // shrinking only "ml".
    weeklyStr.setSpan(new AbsoluteSizeSpan((int) (textSize * .5f)), String.valueOf(weekly).length(), weeklyStr.length(),
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvWeeklyAvg.setText(weeklyStr);

    tvAvgCompletion.setTextDirection(View.TEXT_DIRECTION_LTR);
    String completionUnitStr = "%";
    SpannableString completionStr = new SpannableString(avgComplete + completionUnitStr);
    completionStr.setSpan(new AbsoluteSizeSpan((int) (textSize * .5f)), String.valueOf(avgComplete).length(), completionStr.length(),
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvAvgCompletion.setText(completionStr);

    tvDrinkFq.setTextDirection(View.TEXT_DIRECTION_LTR);
    // The day count is set as plain text first, then the whole half-size suffix is appended after
    // it.
    tvDrinkFq.setText(String.valueOf(drinkDays));
    SpannableString drinkFqStr = new SpannableString(getString(R.string.text_fq_day));
    drinkFqStr.setSpan(new AbsoluteSizeSpan((int) (textSize * .5f)), 0, drinkFqStr.length(),
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    tvDrinkFq.append(drinkFqStr);
  }
}
