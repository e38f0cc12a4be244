/*
 * Inflates the couplet input-error dialog layout and binds its LinearLayoutCompat root, a cancel
 * text and a title. inflate builds the tree and passes the root to bind. bind finds cancel_text
 * and then title, and returns the binding only if both exist; otherwise it throws an exception
 * naming the missing ID. Every field of a returned binding is therefore non-null.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletInputErrorDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView title;

  public CoupletInputErrorDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletInputErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams. The root's
    // layout_ attributes are therefore not turned into parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletInputErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always yields the layout's own root for bind. The addView
    // call that follows handles the attach case separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_couplet_input_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletInputErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.cancel_text;
      AppCompatTextView cancelText = (AppCompatTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed. The cast fails
      // with ClassCastException if the layout's root is of a different type.
      return new CoupletInputErrorDialogBinding((LinearLayoutCompat) rootView, cancelText, title);
    }
    // id holds whichever of the two lookups failed, so the message names cancel_text or title
    // accordingly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
