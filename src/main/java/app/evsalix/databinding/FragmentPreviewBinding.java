/*
 * Binds the preview fragment layout, whose root must be a FrameLayout, and exposes its one
 * RecyclerView, found by id rv_preview_selected_photos. inflate loads the layout and defers to
 * bind, which either returns the holder or throws a NullPointerException naming the missing id.
 */
package app.evsalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huantansheng.easyphotos.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvPreviewSelectedPhotos;

  public FragmentPreviewBinding(@NonNull FrameLayout root,
      @NonNull RecyclerView rvPreviewSelectedPhotos) {
    this.root = root;
    this.rvPreviewSelectedPhotos = rvPreviewSelectedPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root; a given parent only shapes
    // layout params, and addView joins them only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_easy_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_preview_selected_photos;
      RecyclerView rvPreviewSelectedPhotos = rootView.findViewById(id);
      if (rvPreviewSelectedPhotos == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if bind is handed a view of
      // another class.
      return new FragmentPreviewBinding((FrameLayout) rootView, rvPreviewSelectedPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
