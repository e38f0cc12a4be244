/*
 * Assigns ReminderIntervalChooseDialog's radio group from a root view, by default the dialog
 * window's decor view, and clears it on unbind. bindContent adds its buttons to this field, so the
 * field needs to be assigned first.
 */
package com.velmerex.solrovex.main.settings.dialog;

import android.view.View;
import android.widget.RadioGroup;

import com.velmerex.solrovex.R;
import com.velmerex.solrovex.main.base.BaseDialog_ViewBinding;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ReminderIntervalChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public ReminderIntervalChooseDialog target;

  @UiThread
  public ReminderIntervalChooseDialog_ViewBinding(ReminderIntervalChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderIntervalChooseDialog_ViewBinding(ReminderIntervalChooseDialog target,
      View source) {
    super(target, source);

    this.target = target;

    target.rgpReminderIntervalChoose = Utils.findRequiredViewAsType(source, R.id.rgp_reminder_interval_choose, "field 'rgpReminderIntervalChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReminderIntervalChooseDialog target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rgpReminderIntervalChoose = null;

    super.unbind();
  }
}
