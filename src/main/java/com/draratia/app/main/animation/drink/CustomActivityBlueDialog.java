/*
 * Generic two-button dialog with a title and a slot for a caller-supplied view. Callers set the
 * custom view, title and left/right listeners before the dialog is created, because onCreate reads
 * them while building the layout. It places the custom view in the content frame and then either
 * hides the title or shows its text. Each button click runs the matching listener, if any, and
 * then dismisses the dialog.
 */
package com.draratia.app.main.animation.drink;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.draratia.app.R;
import com.draratia.app.main.base.XDialog3;

import app.ui.base.LabelProvider;

public class CustomActivityBlueDialog extends XDialog3 implements LabelProvider, View.OnClickListener {

  public View customView;

  public TextView titleView;

  public TextView cancelButton;

  public TextView saveButton;

  public FrameLayout contentLayout;

  public CharSequence title;

  public View.OnClickListener leftClickListener;

  public View.OnClickListener rightClickListener;

  public CustomActivityBlueDialog(@NonNull AppCompatActivity host) {
    super(host);
  }

  public void setCustomView(View customView) {
    this.customView = customView;
  }

  /**
   * Returns this so the two listener setters can be chained.
   */
  public CustomActivityBlueDialog setLeftClickListener(View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    return this;
  }

  public CustomActivityBlueDialog setRightClickListener(View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    return this;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        if (leftClickListener != null) {
          leftClickListener.onClick(v);
        }
        break;
      case R.id.btn_save:
        if (rightClickListener != null) {
          rightClickListener.onClick(v);
        }
        break;
    }
    // Runs for both buttons, so the dialog closes even when no listener is set.
    dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = View.inflate(getContext(), R.layout.view_dialog_blue_common, null);
    contentLayout = view.findViewById(R.id.fl_content);
    cancelButton = view.findViewById(R.id.btn_cancel);
    saveButton = view.findViewById(R.id.btn_save);
    titleView = view.findViewById(R.id.tv_title);
    setContentView(view);
    cancelButton.setOnClickListener(this);
    saveButton.setOnClickListener(this);
    if (customView != null) {
      // Keeps the custom view's own layout params when it has them; otherwise the FrameLayout
      // applies its default params.
      ViewGroup.LayoutParams params = customView.getLayoutParams();
      if (params != null) {
        contentLayout.addView(customView, params);
      } else {
        contentLayout.addView(customView);
      }
    }
    // A null title leaves the title view as inflated; an empty String hides it completely.
    if (title != null) {
      if (title.equals("")) {
        titleView.setVisibility(View.GONE);
      } else {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
      }
    }
  }

  @Override
  public String[] getLabels() {
    return null;
  }

  @Override
  public void setTitle(CharSequence title) {
    this.title = title;
  }
}
