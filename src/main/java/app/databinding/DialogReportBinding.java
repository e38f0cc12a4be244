/*
 * Gives typed access to a dialog layout whose root is itself the only bound view, so both fields
 * of the holder point at the same FrameLayout. No child lookup takes place, so bind can fail only
 * on a null root or a root that is not a FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout frame;

  public DialogReportBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout frame) {
    this.rootFrame = rootFrame;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would yield a holder whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frame is the root itself, so getRoot() and frame return the same object; a root of another
    // type throws ClassCastException here.
    FrameLayout frame = (FrameLayout) rootView;

    return new DialogReportBinding((FrameLayout) rootView, frame);
  }
}
