/*
 * Binds a LinearLayout dialog body with one required text view under tv_reset_name. inflate builds
 * it from the dialog_reset_name layout. bind returns the binding, or throws naming that id when
 * the text view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class ResetNameDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView resetNameText;

  public ResetNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resetNameText) {
    this.rootView = rootView;
    this.resetNameText = resetNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_reset_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetNameDialogBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_reset_name;
      TextView resetNameText = rootView.findViewById(id);
      if (resetNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResetNameDialogBinding((LinearLayout) rootView, resetNameText);
    }
    // There is only one lookup, so a thrown message always names tv_reset_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
