/*
 * Binds YesterdayDataDialog's views. It looks up each required id under a root view, assigns the
 * view to the dialog's field, and gives the close icon a debounced listener that calls the
 * dialog's onViewClicked(). unbind clears those fields and the listener. After unbind,
 * tvYesterdayStepCount is null, which the dialog's data callback checks before it updates any
 * view.
 */
package com.draratia.app.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class YesterdayDataDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  public YesterdayDataDialog target;

  /**
   * Kept so unbind can remove the close icon's listener.
   */
  public View viewIvClose;

  @UiThread
  public YesterdayDataDialog_ViewBinding(YesterdayDataDialog target) {
    // Uses the window's decor view as the root, so the content view has to be set first, as
    // onCreate does before binding; otherwise the required ids are missing and the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YesterdayDataDialog_ViewBinding(final YesterdayDataDialog target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted description rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvYesterdayStepCount = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_step_count, "field 'tvYesterdayStepCount'", TextView.class);
    target.tvCompletePercent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tvCompletePercent'", TextView.class);
    target.tvYesterdayDate = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_date, "field 'tvYesterdayDate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    target.llCal = Utils.findRequiredViewAsType(source, R.id.ll_cal, "field 'llCal'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    YesterdayDataDialog target = this.target;
    // A second call throws, so the dialog must unbind only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivClose = null;
    target.tvYesterdayStepCount = null;
    target.tvCompletePercent = null;
    target.tvYesterdayDate = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.llDistance = null;
    target.tvCal = null;
    target.llCal = null;
    target.tvDuration = null;
    target.llDuration = null;

    // Detaching the listener drops its captured reference to the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
