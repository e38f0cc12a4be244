/*
 * Binds SettingsFragment's views by hand: the constructor looks up four widget fields in the
 * inflated layout and gives nine rows a debounced click listener that forwards to target.click,
 * keeping each clicked view in a field. unbind reverses this once, nulling the fragment's fields
 * and detaching every listener so neither the views nor the binder keep a reference to the
 * fragment.
 */
package com.draratia.app.main.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draratia.app.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as spent.
   */
  public SettingsFragment target;

  /**
   * Each view* field holds a clickable row only so unbind can detach its listener.
   */
  public View viewNotificationBar;

  public View viewBattery;

  public View viewAchievement;

  public View viewDailyStep;

  public View viewDailyStepUnit;

  public View viewHeightWeight;

  public View viewFeedback;

  public View viewTerms;

  public View viewPrivacy;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable row is found once, cast into a fragment field where
    // one exists, stored, then given its listener.
    View view;
    // findRequiredView* throws when the id is absent from source, so the layout must contain every
    // id bound here; the string names the member in that error.
    target.tvSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tvSettingVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notification_bar, "field 'tvNotificationBar' and method 'click'");
    target.tvNotificationBar = Utils.castView(view, R.id.tv_notification_bar, "field 'tvNotificationBar'", TextView.class);
    viewNotificationBar = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a double tap runs
    // click once; p0 is the tapped view, whose id click dispatches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_battery, "field 'tvBattery' and method 'click'");
    target.tvBattery = Utils.castView(view, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    viewBattery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Rows with no field binding only get a listener; the description names just the method.
    view = Utils.findRequiredView(source, R.id.setting_achievement, "method 'click'");
    viewAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_daily_step, "method 'click'");
    viewDailyStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_daily_step_unit, "method 'click'");
    viewDailyStepUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_height_weight, "method 'click'");
    viewHeightWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_feedback, "method 'click'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_terms, "method 'click'");
    viewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_privacy, "method 'click'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the fragment itself so it holds no views after unbinding.
    target.tvSettingVersion = null;
    target.tvNotificationBar = null;
    target.ivRedPoint = null;
    target.tvBattery = null;

    // Removing listeners breaks the view-to-fragment link that the anonymous listeners hold
    // through target.
    viewNotificationBar.setOnClickListener(null);
    viewNotificationBar = null;
    viewBattery.setOnClickListener(null);
    viewBattery = null;
    viewAchievement.setOnClickListener(null);
    viewAchievement = null;
    viewDailyStep.setOnClickListener(null);
    viewDailyStep = null;
    viewDailyStepUnit.setOnClickListener(null);
    viewDailyStepUnit = null;
    viewHeightWeight.setOnClickListener(null);
    viewHeightWeight = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewTerms.setOnClickListener(null);
    viewTerms = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}
