/*
 * Non-cancelable guide dialog that inflates and binds its layout in the constructor, so it is
 * ready to show right after creation. The close icon and the start text each run their optional
 * listener and then dismiss the dialog. Back presses and outside taps do not close it.
 */
package com.draratia.app.main.animation.drink;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

public class ReminderGuideDialog extends XDialog3 {

  public View.OnClickListener closeListener;

  public View.OnClickListener startListener;

  public FragmentActivity host;

  public ReminderGuideDialog(@NonNull AppCompatActivity host) {
    super(host);
    this.host = host;
    inflateContent(host);
  }

  private void inflateContent(Context host) {
    View view = View.inflate(host, R.layout.dialog_reminder_guide, null);
    setContentView(view);
    // Wires onViewClicked to both views through ReminderGuideDialog_ViewBinding, using the
    // inflated view as the search root.
    ButterKnife.bind(this, view);
    // Back presses and outside touches do not close the dialog, so the close and start views are
    // how the user leaves it.
    setCancelable(false);
  }

  public void setCloseListener(View.OnClickListener closeListener) {
    this.closeListener = closeListener;
  }

  public void setStartListener(View.OnClickListener startListener) {
    this.startListener = startListener;
  }

  @OnClick({R.id.iv_close, R.id.tv_start})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        if (closeListener != null) {
          closeListener.onClick(view);
        }
        // Dismisses whether or not a close listener was set.
        dismiss();
        break;
      case R.id.tv_start:
        if (startListener != null) {
          startListener.onClick(view);
        }
        dismiss();
        break;
    }
  }
}
