/*
 * Yes/no confirmation dialog that inflates its own layout in onCreate and routes both buttons to
 * onClick. onClick passes the clicked view id to an optional OnChoiceListener and then dismisses
 * the dialog.
 */
package com.draratia.app.main.animation.drink;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

public class CheckNotificationDialog extends XDialog3 implements View.OnClickListener {

  public TextView noButton;

  public TextView yesButton;

  public OnChoiceListener listener = null;

  public CheckNotificationDialog(AppCompatActivity host) {
    super(host);
  }

  public void setListener(OnChoiceListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    // The listener gets the raw view id (R.id.btn_yes or R.id.btn_no) and decides what it means;
    // the dialog is dismissed even when no listener is set.
    if (listener != null) {
      listener.onChoice(v.getId());
    }
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = View.inflate(getContext(), R.layout.layout_check_notification_dialog, null);
    noButton = view.findViewById(R.id.btn_no);
    yesButton = view.findViewById(R.id.btn_yes);
    yesButton.setOnClickListener(this);
    noButton.setOnClickListener(this);
    setContentView(view);
  }

  public interface OnChoiceListener {
    void onChoice(int choice);
  }
}
