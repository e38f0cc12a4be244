/*
 * Binds the dialog's RadioGroup field by view ID, adding to whatever the base dialog binding sets,
 * and clears that field again in unbind. The one-argument constructor searches the dialog window's
 * decor view.
 */
package com.draratia.app.main.animation.drink;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.draratia.app.R;
import com.draratia.app.main.base.BaseDialog_ViewBinding;

public class ReminderIntervalChooseDialog_ViewBinding extends BaseDialog_ViewBinding {
  public ReminderIntervalChooseDialog target;

  @UiThread
  public ReminderIntervalChooseDialog_ViewBinding(ReminderIntervalChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderIntervalChooseDialog_ViewBinding(ReminderIntervalChooseDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this ID or the view is not a RadioGroup.
    target.rgpReminderIntervalChoose = Utils.findRequiredViewAsType(source, R.id.rgp_reminder_interval_choose, "field 'rgpReminderIntervalChoose'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReminderIntervalChooseDialog target = this.target;
    // A second unbind throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgpReminderIntervalChoose = null;

    // The base bindings are cleared only after this class's own field.
    super.unbind();
  }
}
