/*
 * Exposes the single BottomAlbumFolderView child of the layout_camera_photo layout through a
 * field, alongside its LinearLayout root. inflate creates the tree and bind resolves the child by
 * id. If bottom_view is absent, bind throws a NullPointerException with that id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.main.image.background.BottomAlbumFolderView;

public final class LayoutCameraPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BottomAlbumFolderView bottomView;

  public LayoutCameraPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAlbumFolderView bottomView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root. Adding it to parent is done
    // by hand below, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_camera_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.bottom_view;
      BottomAlbumFolderView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // passed.
      return new LayoutCameraPhotoBinding((LinearLayout) rootView, bottomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
