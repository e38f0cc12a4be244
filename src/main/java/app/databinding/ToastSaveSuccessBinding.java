/*
 * Wraps the toast_save_success layout, whose only bound view is its root FrameLayout, so the
 * binding holds nothing but getRoot. Both inflate methods end in bind, which checks for null and
 * casts the root, with no id lookups.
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

public final class ToastSaveSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The binding has no child fields, so the root reference is its whole state.
   */
  public ToastSaveSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the FrameLayout root is returned. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toast_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSaveSuccessBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only rejected input, and the message names the
    // parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new ToastSaveSuccessBinding((FrameLayout) rootView);
  }
}
