/*
 * Inflates or wraps the item_wm_official layout, whose ConstraintLayout root holds one ImageView.
 * inflate hands the new view to bind, which resolves that image or throws, so every binding bind
 * returns carries a non-null imageContent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class WmOfficialItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageContent;

  public WmOfficialItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmOfficialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmOfficialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches and the parent only supplies layout params. The explicit addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wm_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmOfficialItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageContent;
      ImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here, after
      // imageContent has been found.
      return new WmOfficialItemBinding((ConstraintLayout) rootView, imageContent);
    }
    // imageContent is the only id that can reach this line, reported in package-qualified form
    // such as package:id/imageContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
