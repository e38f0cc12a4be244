/*
 * Binds the layout_save_popup layout: a FrameLayout root and one required TextView,
 * tv_save_success. inflate builds the tree and bind resolves the child, throwing with the missing
 * ID's resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class LayoutSavePopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvSaveSuccess;

  public LayoutSavePopupBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSaveSuccess) {
    this.rootView = rootView;
    this.tvSaveSuccess = tvSaveSuccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches through addView only when asked; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_save_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_save_success;
      TextView tvSaveSuccess = rootView.findViewById(id);
      if (tvSaveSuccess == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child has been found.
      return new LayoutSavePopupBinding((FrameLayout) rootView, tvSaveSuccess);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
