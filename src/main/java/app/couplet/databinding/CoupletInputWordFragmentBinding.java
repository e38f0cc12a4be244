/*
 * Inflates the input-word fragment layout and binds its ConstraintLayout root and a single image
 * button found under ib_start. inflate creates the tree and forwards its root to bind. bind
 * returns a binding when the button exists and otherwise throws an exception that names the
 * missing ID.
 */
package app.couplet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alvaza.couplet.R;

public final class CoupletInputWordFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton startButton;

  public CoupletInputWordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton startButton) {
    this.rootView = rootView;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupletInputWordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoupletInputWordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always searches from the layout's own root.
    // When attachToParent is true, the view is added afterwards, and a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.fragment_couplet_input_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoupletInputWordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.ib_start;
      AppCompatImageButton startButton = (AppCompatImageButton) rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      // The lone lookup has already succeeded at this point. Only the cast of the root to
      // ConstraintLayout can still fail, and it fails with ClassCastException.
      return new CoupletInputWordFragmentBinding((ConstraintLayout) rootView, startButton);
    }
    // The only ID that can reach this point is ib_start, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
