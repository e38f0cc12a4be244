/*
 * Binds the dialog_function_guide layout: a FrameLayout root and one required FrameLayout child,
 * fl_dialog. Both inflate overloads end in bind, which throws if that child is missing.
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

public final class DialogFunctionGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDialog;

  public DialogFunctionGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDialog) {
    this.rootView = rootView;
    this.flDialog = flDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; with attachToParent true
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_function_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so fl_dialog may sit at any depth. On
      // failure, id still holds this ID and the exception message gives its resource name.
      id = R.id.fl_dialog;
      FrameLayout flDialog = rootView.findViewById(id);
      if (flDialog == null) {
        break missingId;
      }

      return new DialogFunctionGuideBinding((FrameLayout) rootView, flDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
