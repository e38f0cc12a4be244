/*
 * Binds the camera item layout. inflate loads R.layout.item_camera_easy_photos, and bind fetches
 * the FrameLayout with id fl_camera from a ConstraintLayout root. The holder exposes both through
 * final fields, and bind throws a NullPointerException naming fl_camera when that child is absent.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.R;

public final class ItemCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout flCamera;

  public ItemCameraBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout flCamera) {
    this.root = root;
    this.flCamera = flCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_camera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemCameraBinding((ConstraintLayout) rootView, flCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
