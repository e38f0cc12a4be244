/*
 * Binds the filter item layout, a FrameLayout root holding two images, a text label and a
 * ConstraintLayout container. inflate loads the layout detached, adds it to the parent when asked,
 * and passes the root to bind. bind resolves the four children by id in a fixed order and stores
 * them in final fields. A missing child stops the lookup, and the resource name of its id is
 * reported in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView controlImage;

  @NonNull
  public final TextView controlText;

  @NonNull
  public final ImageView outlineImage;

  @NonNull
  public final ConstraintLayout viewContainer;

  public FilterItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView controlImage,
      @NonNull TextView controlText, @NonNull ImageView outlineImage,
      @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.controlImage = controlImage;
    this.controlText = controlText;
    this.outlineImage = outlineImage;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters against, so the root's
    // layout_ attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so after a break, id holds exactly the lookup
    // that failed. For example, if control_recycler_img is found but control_recycler_text is not,
    // the message names control_recycler_text, and iv_out_line is never searched.
    missingId: {
      id = R.id.control_recycler_img;
      ImageView controlImage = rootView.findViewById(id);
      if (controlImage == null) {
        break missingId;
      }

      id = R.id.control_recycler_text;
      TextView controlText = rootView.findViewById(id);
      if (controlText == null) {
        break missingId;
      }

      id = R.id.iv_out_line;
      ImageView outlineImage = rootView.findViewById(id);
      if (outlineImage == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      // All four children are known to be non-null here. The root is cast to FrameLayout without a
      // check, so a different root type throws ClassCastException at this point.
      return new FilterItemBinding((FrameLayout) rootView, controlImage, controlText, outlineImage,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
