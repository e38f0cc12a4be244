/*
 * Binds the item_material_more_item layout: a FrameLayout root that also serves as the container
 * field, plus a required BgItemView child. inflate creates the tree and passes it to bind, which
 * throws an exception naming bg_item_view if it is absent.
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

public final class ItemMaterialMoreItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  @NonNull
  public final FrameLayout container;

  public ItemMaterialMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull BgItemView bgItemView, @NonNull FrameLayout container) {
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
  public static ItemMaterialMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialMoreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bg_item_view is the only ID checked; if findViewById returns null the block is left and
      // the exception below reports this ID by its resource name.
      id = R.id.bg_item_view;
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      // container has no ID lookup: it is the root cast to FrameLayout, so rootView and container
      // are the same object, and a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemMaterialMoreItemBinding((FrameLayout) rootView, bgItemView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
