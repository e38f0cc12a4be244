/*
 * Binds one item of the item_list_hot_recommend layout: a badge image, a main image held in a
 * CustomRatioImageView, and a newest-tag image. inflate creates the item's views, optionally under
 * a parent, and bind looks up imageBadge, imageContent and imageTagNewest in that order. Only when
 * all three exist does it return a binding. Otherwise it raises NullPointerException naming the
 * first id it failed to find.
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

public final class HotRecommendItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final CustomRatioImageView imageContent;

  @NonNull
  public final ImageView imageTagNewest;

  public HotRecommendItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBadge,
      @NonNull CustomRatioImageView imageContent, @NonNull ImageView imageTagNewest) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imageContent = imageContent;
    this.imageTagNewest = imageTagNewest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here gives the item layout params from that parent while leaving it
    // detached. Whether it is then added depends only on the caller's attachToParent flag.
    View root = inflater.inflate(R.layout.item_list_hot_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecommendItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the exception names the missing one.
    int id;
    missingId: {
      id = R.id.imageBadge;
      ImageView imageBadge = (ImageView) rootView.findViewById(id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.imageContent;
      // If a view with this id exists but is not a CustomRatioImageView, this cast throws
      // ClassCastException rather than the missing-view error.
      CustomRatioImageView imageContent = (CustomRatioImageView) rootView.findViewById(id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageTagNewest;
      ImageView imageTagNewest = (ImageView) rootView.findViewById(id);
      if (imageTagNewest == null) {
        break missingId;
      }

      return new HotRecommendItemBinding((FrameLayout) rootView, imageBadge, imageContent,
          imageTagNewest);
    }
    // With only imageBadge present, the block breaks at the second check. id still holds
    // R.id.imageContent, and that is the name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
