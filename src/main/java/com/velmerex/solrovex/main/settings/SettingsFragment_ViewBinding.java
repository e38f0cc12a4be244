/*
 * Connects SettingsFragment to its inflated layout. The constructor assigns the ten value views to
 * the fragment's fields and attaches a debouncing click listener to twelve rows and links, each of
 * which forwards to onViewClicked. unbind reverses both steps and may run only once per binding.
 * The references to clickable views are kept solely so unbind can detach their listeners.
 */
package com.velmerex.solrovex.main.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmerex.solrovex.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as cleared.
   */
  public SettingsFragment target;

  /**
   * Each clickable view below is stored when bound so that unbind can remove its listener.
   */
  public View unitContainerView;

  public View intakeGoalContainerView;

  public View genderContainerView;

  public View weightContainerView;

  public View wakeupTimeContainerView;

  public View sleepTimeContainerView;

  public View reminderIntervalContainerView;

  public View reminderModeContainerView;

  public View furtherReminderContainerView;

  public View notificationBarContainerView;

  public View privacyPolicyView;

  public View termsOfServiceView;

  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    // The fragment is stored first; the listeners capture the final target parameter itself.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type.
    target.tvUnitValue = Utils.findRequiredViewAsType(source, R.id.tv_unit_value, "field 'tvUnitValue'", TextView.class);
    target.tvIntakeGoalValue = Utils.findRequiredViewAsType(source, R.id.tv_intake_goal_value, "field 'tvIntakeGoalValue'", TextView.class);
    target.tvGenderValue = Utils.findRequiredViewAsType(source, R.id.tv_gender_value, "field 'tvGenderValue'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.tvWakeupTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_wakeup_time_value, "field 'tvWakeupTimeValue'", TextView.class);
    target.tvSleepTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time_value, "field 'tvSleepTimeValue'", TextView.class);
    target.tvReminderIntervalValue = Utils.findRequiredViewAsType(source, R.id.tv_reminder_interval_value, "field 'tvReminderIntervalValue'", TextView.class);
    target.tvReminderModeValue = Utils.findRequiredViewAsType(source, R.id.tv_reminder_mode_value, "field 'tvReminderModeValue'", TextView.class);
    target.switchFurtherReminderFlag = Utils.findRequiredViewAsType(source, R.id.switch_further_reminder_flag, "field 'switchFurtherReminderFlag'", Switch.class);
    target.switchNotificationBarFlag = Utils.findRequiredViewAsType(source, R.id.switch_notification_bar_flag, "field 'switchNotificationBarFlag'", Switch.class);
    // All twelve clickable views follow the same steps: find the required view, remember it, then
    // attach a listener that calls onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.lly_unit_container, "method 'onViewClicked'");
    unitContainerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_intake_goal_container, "method 'onViewClicked'");
    intakeGoalContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_gender_container, "method 'onViewClicked'");
    genderContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_weight_container, "method 'onViewClicked'");
    weightContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_wakeup_time_container, "method 'onViewClicked'");
    wakeupTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_sleep_time_container, "method 'onViewClicked'");
    sleepTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_reminder_interval_container, "method 'onViewClicked'");
    reminderIntervalContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_reminder_mode_container, "method 'onViewClicked'");
    reminderModeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_further_reminder_container, "method 'onViewClicked'");
    furtherReminderContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_notification_bar_container, "method 'onViewClicked'");
    notificationBarContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_terms_of_service, "method 'onViewClicked'");
    termsOfServiceView = view;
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
    // Reads and clears the field first, so the null check also guards later calls.
    SettingsFragment target = this.target;
    // A second unbind on the same binding throws instead of failing partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the destroyed views.
    target.tvUnitValue = null;
    target.tvIntakeGoalValue = null;
    target.tvGenderValue = null;
    target.tvWeightValue = null;
    target.tvWakeupTimeValue = null;
    target.tvSleepTimeValue = null;
    target.tvReminderIntervalValue = null;
    target.tvReminderModeValue = null;
    target.switchFurtherReminderFlag = null;
    target.switchNotificationBarFlag = null;

    // The listeners capture the fragment through the target parameter, so clearing this.target
    // alone does not release it; removing each listener does.
    unitContainerView.setOnClickListener(null);
    unitContainerView = null;
    intakeGoalContainerView.setOnClickListener(null);
    intakeGoalContainerView = null;
    genderContainerView.setOnClickListener(null);
    genderContainerView = null;
    weightContainerView.setOnClickListener(null);
    weightContainerView = null;
    wakeupTimeContainerView.setOnClickListener(null);
    wakeupTimeContainerView = null;
    sleepTimeContainerView.setOnClickListener(null);
    sleepTimeContainerView = null;
    reminderIntervalContainerView.setOnClickListener(null);
    reminderIntervalContainerView = null;
    reminderModeContainerView.setOnClickListener(null);
    reminderModeContainerView = null;
    furtherReminderContainerView.setOnClickListener(null);
    furtherReminderContainerView = null;
    notificationBarContainerView.setOnClickListener(null);
    notificationBarContainerView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServiceView.setOnClickListener(null);
    termsOfServiceView = null;
  }
}
