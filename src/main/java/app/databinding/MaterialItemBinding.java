/*
 * Binds a FrameLayout-rooted material item: an image container, a badge image, and a
 * CustomRatioImageView for the content. inflate turns the layout resource into views and calls
 * bind. bind looks up the three children in order and either returns a binding holding them with
 * the root or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.CustomRatioImageView;

public final class MaterialItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImageContainer;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final CustomRatioImageView imageContent;

  public MaterialItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImageContainer, @NonNull ImageView imageBadge,
      @NonNull CustomRatioImageView imageContent) {
    this.rootView = rootView;
    this.flImageContainer = flImageContainer;
    this.imageBadge = imageBadge;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only and attachment happens below. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ms_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.flImageContainer;
      FrameLayout flImageContainer = rootView.findViewById(id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.imageBadge;
      ImageView imageBadge = rootView.findViewById(id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageContent;
      // The found view must be a CustomRatioImageView. Any other ImageView under this id makes the
      // assignment throw ClassCastException before the null check is reached.
      CustomRatioImageView imageContent = rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      return new MaterialItemBinding((FrameLayout) rootView, flImageContainer, imageBadge,
          imageContent);
    }
    // id keeps the last value assigned before the break. For example, it is imageBadge when
    // flImageContainer was found but the badge was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
