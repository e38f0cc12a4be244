/*
 * Inflates or wraps the item_bg_item_list layout and keeps typed references to its frame root, a
 * BgItemView and a VIP ImageView. Both inflate overloads finish in bind, which resolves every
 * child once or throws, so a binding it returns never holds a null field.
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

public final class BgItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BgItemView bgItemView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivVip;

  public BgItemBinding(@NonNull FrameLayout rootView, @NonNull BgItemView bgItemView,
      @NonNull FrameLayout flRoot, @NonNull ImageView ivVip) {
    this.rootView = rootView;
    this.bgItemView = bgItemView;
    this.flRoot = flRoot;
    this.ivVip = ivVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_bg_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgItemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bg_item_view;
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      // flRoot is the root itself, not a child lookup. It is cast after the BgItemView check, so a
      // missing child is reported before a non-FrameLayout root throws ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      return new BgItemBinding((FrameLayout) rootView, bgItemView, flRoot, ivVip);
    }
    // getResourceName yields the package-qualified form, such as package:id/iv_vip when only the
    // VIP icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
