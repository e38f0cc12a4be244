/*
 * Inflates or wraps the photo_view_pager_item_layout layout, whose ConstraintLayout root holds a
 * single AppCompatImageView. inflate passes the new view to bind, which resolves that image or
 * throws, so a returned binding always has both fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;

public final class PhotoViewPagerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhotoItemImage;

  public PhotoViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhotoItemImage) {
    this.rootView = rootView;
    this.ivPhotoItemImage = ivPhotoItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without the layout params its XML attributes would give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent only supplies layout params. addView
    // runs afterwards when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_view_pager_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewPagerItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_photo_item_image;
      AppCompatImageView ivPhotoItemImage = rootView.findViewById(id);
      if (ivPhotoItemImage == null) {
        break missingId;
      }

      // With only one child, the only possible missing-view message names iv_photo_item_image. A
      // non-ConstraintLayout root instead throws ClassCastException on this cast.
      return new PhotoViewPagerItemBinding((ConstraintLayout) rootView, ivPhotoItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
