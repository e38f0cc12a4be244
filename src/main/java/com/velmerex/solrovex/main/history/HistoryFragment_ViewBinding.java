/*
 * Connects a HistoryFragment to its inflated layout. The constructor finds each required view by
 * id in the source view and stores it in the fragment's matching field. It also attaches debounced
 * click listeners to the previous and next frame layouts, and both listeners call the fragment's
 * onViewClicked. unbind reverses this by clearing every field and removing both listeners, and it
 * may run only once per binding because a second call throws. The two frame layouts are also kept
 * in this object's own fields so unbind can still detach their listeners after the fragment's
 * references are gone.
 */
package com.velmerex.solrovex.main.history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.views.MedalView;
import com.velmerex.solrovex.main.views.XLineChartView;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  public HistoryFragment target;

  /**
   * Kept apart from target.flPre so its listener can still be removed after the fragment field is
   * nulled.
   */
  public View flPreView;

  public View flNextView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent or the
    // view has another type, so the layout and the fragment fields must stay in step.
    target.ivPre = Utils.findRequiredViewAsType(source, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", XLineChartView.class);
    target.rbMonth = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rbMonth'", RadioButton.class);
    target.rbYear = Utils.findRequiredViewAsType(source, R.id.rb_year, "field 'rbYear'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.medalView = Utils.findRequiredViewAsType(source, R.id.medal_view, "field 'medalView'", MedalView.class);
    target.tvWeeklyAvg = Utils.findRequiredViewAsType(source, R.id.tv_weekly_avg, "field 'tvWeeklyAvg'", TextView.class);
    target.tvAvgCompletion = Utils.findRequiredViewAsType(source, R.id.tv_avg_completion, "field 'tvAvgCompletion'", TextView.class);
    target.tvDrinkFq = Utils.findRequiredViewAsType(source, R.id.tv_drink_fq, "field 'tvDrinkFq'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fl_pre, "field 'flPre' and method 'onViewClicked'");
    target.flPre = Utils.castView(view, R.id.fl_pre, "field 'flPre'", FrameLayout.class);
    flPreView = view;
    // Both frames share onViewClicked, so the fragment tells previous from next by the clicked
    // view's id; the debouncing wrapper suppresses a second click that arrives before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_next, "field 'flNext' and method 'onViewClicked'");
    target.flNext = Utils.castView(view, R.id.fl_next, "field 'flNext'", FrameLayout.class);
    flNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach the already-nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPre = null;
    target.tvTime = null;
    target.ivNext = null;
    target.lineChartView = null;
    target.rbMonth = null;
    target.rbYear = null;
    target.rg = null;
    target.medalView = null;
    target.tvWeeklyAvg = null;
    target.tvAvgCompletion = null;
    target.tvDrinkFq = null;
    target.flPre = null;
    target.flNext = null;

    // Removing the listeners drops their reference to the fragment, so the released views can no
    // longer call into it.
    flPreView.setOnClickListener(null);
    flPreView = null;
    flNextView.setOnClickListener(null);
    flNextView = null;
  }
}
