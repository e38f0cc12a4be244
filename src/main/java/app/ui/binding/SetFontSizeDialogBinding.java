/*
 * Binds the dialog_set_font_size layout, a ConstraintLayout root holding one SetFontSizeView found
 * by the set_font_view id. inflate creates the tree and forwards it to bind; bind does a single
 * lookup and either returns the binding or throws a NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cm.largeboard.R;
import cm.largeboard.view.SetFontSizeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SetFontSizeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SetFontSizeView setFontView;

  public SetFontSizeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SetFontSizeView setFontView) {
    this.rootView = rootView;
    this.setFontView = setFontView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetFontSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetFontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true the root is added to parent
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_set_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetFontSizeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.set_font_view;
      SetFontSizeView setFontView = rootView.findViewById(id);
      if (setFontView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though set_font_view was found.
      return new SetFontSizeDialogBinding((ConstraintLayout) rootView, setFontView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
