/*
 * Binds the view_set_stoke_width layout: a LinearLayout root holding one SeekBar found by the
 * stoke_width_seekbar ID. inflate creates the tree and passes its root to bind. bind returns the
 * binding, or throws NullPointerException naming that ID if the SeekBar is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class StrokeWidthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the ID stoke_width_seekbar, spelled differently from this field.
   */
  @NonNull
  public final SeekBar strokeWidthSeekbar;

  public StrokeWidthBinding(@NonNull LinearLayout rootView, @NonNull SeekBar strokeWidthSeekbar) {
    this.rootView = rootView;
    this.strokeWidthSeekbar = strokeWidthSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Attaching happens below when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_set_stoke_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeWidthBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break here always leaves id as R.id.stoke_width_seekbar for the error
    // message.
    missingId: {
      id = R.id.stoke_width_seekbar;
      SeekBar strokeWidthSeekbar = rootView.findViewById(id);
      if (strokeWidthSeekbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new StrokeWidthBinding((LinearLayout) rootView, strokeWidthSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
