/*
 * Binds a LinearLayout that pairs an EditText for report input with a TextView title, exposing
 * both as final fields. Every inflate call ends in bind, which checks et_report_input, then
 * tv_report_title, and throws a NullPointerException naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ViewReportInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText, so bind requires the et_report_input id to sit on an EditText or subclass.
   */
  @NonNull
  public final EditText reportInput;

  @NonNull
  public final TextView reportTitle;

  public ViewReportInputBinding(@NonNull LinearLayout rootView, @NonNull EditText reportInput,
      @NonNull TextView reportTitle) {
    this.rootView = rootView;
    this.reportInput = reportInput;
    this.reportTitle = reportTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the root is attached by
    // the explicit addView only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_report_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.et_report_input;
      EditText reportInput = rootView.findViewById(id);
      if (reportInput == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView reportTitle = rootView.findViewById(id);
      if (reportTitle == null) {
        break missingId;
      }

      // The cast means the layout's root must be a LinearLayout even when both children are found.
      return new ViewReportInputBinding((LinearLayout) rootView, reportInput, reportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
