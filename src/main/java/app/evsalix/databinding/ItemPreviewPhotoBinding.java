/*
 * Binds the preview page layout to three views under a RelativeLayout root: a
 * SubsamplingScaleImageView, a PhotoView and a plain ImageView. They are found by ids
 * iv_long_photo, iv_photo_view and iv_play. inflate loads R.layout.item_preview_photo_easy_photos
 * and passes the root to bind, which returns the holder only when all three are present.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.R;

public final class ItemPreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SubsamplingScaleImageView ivLongPhoto;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final ImageView ivPlay;

  public ItemPreviewPhotoBinding(@NonNull RelativeLayout root,
      @NonNull SubsamplingScaleImageView ivLongPhoto, @NonNull PhotoView ivPhotoView,
      @NonNull ImageView ivPlay) {
    this.root = root;
    this.ivLongPhoto = ivLongPhoto;
    this.ivPhotoView = ivPhotoView;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root and not the parent reaches bind; addView
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_photo_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_long_photo;
      // Assigning to the typed local casts the result, so a view with this id but of another class
      // throws ClassCastException here.
      SubsamplingScaleImageView ivLongPhoto = rootView.findViewById(id);
      if (ivLongPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      PhotoView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemPreviewPhotoBinding((RelativeLayout) rootView, ivLongPhoto, ivPhotoView,
          ivPlay);
    }
    // Lookups stop at the first failure, so a layout missing both iv_photo_view and iv_play
    // reports only iv_photo_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
