/*
 * Binds the layout_edit_sticker_item_image layout, a FrameLayout root that contains a BgItemView,
 * to typed fields. bind needs only the BgItemView to be found by id. The container field is the
 * root itself, so rootView and container always refer to the same FrameLayout.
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

public final class EditStickerItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  @NonNull
  public final FrameLayout container;

  public EditStickerItemImageBinding(@NonNull FrameLayout rootView, @NonNull BgItemView bgItemView,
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
  public static EditStickerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStickerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_edit_sticker_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStickerItemImageBinding bind(@NonNull View rootView) {
    // id keeps the looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_item_view;
      // If a view with this id exists but is not a BgItemView, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      // container is not looked up by id. It is the root cast to FrameLayout, so this line throws
      // ClassCastException if the root is any other type.
      FrameLayout container = (FrameLayout) rootView;

      return new EditStickerItemImageBinding((FrameLayout) rootView, bgItemView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
