/*
 * Binds the item_bokeh_portrait layout: a FrameLayout root holding a BgItemView and an ImageView,
 * ivVip. inflate creates the layout and passes it to bind, which requires both children and throws
 * on the first one missing.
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
import com.bramerel.app.view.BgItemView;

public final class ItemBokehPortraitBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  @NonNull
  public final ImageView ivVip;

  public ItemBokehPortraitBinding(@NonNull FrameLayout rootView, @NonNull BgItemView bgItemView,
      @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.bgItemView = bgItemView;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBokehPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBokehPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bokeh_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBokehPortraitBinding bind(@NonNull View rootView) {
    int id;
    // bg_item_view is searched first. If it is absent, the block exits with id still set to it,
    // and iv_vip is never looked up.
    missingId: {
      id = R.id.bg_item_view;
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Both lookups succeeded by this point. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemBokehPortraitBinding((FrameLayout) rootView, bgItemView, ivVip);
    }
    // Turns the failed id into its resource name, so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
