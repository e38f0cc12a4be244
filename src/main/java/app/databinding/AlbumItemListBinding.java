/*
 * Binds the FrameLayout root of R.layout.item_album_item_list. bind requires a BgItemView with id
 * bg_item_view somewhere under the root and keeps it together with the root. If that view is
 * absent, bind throws a NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.BgItemView;

public final class AlbumItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  /**
   * This field refers to the same FrameLayout as rootView, because bind sets both from the root
   * view. There is no separate container child.
   */
  @NonNull
  public final FrameLayout container;

  public AlbumItemListBinding(@NonNull FrameLayout rootView, @NonNull BgItemView bgItemView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bgItemView = bgItemView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.bg_item_view;
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      // The root itself serves as the container. This cast and the one in the constructor call
      // fail together with ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new AlbumItemListBinding((FrameLayout) rootView, bgItemView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
