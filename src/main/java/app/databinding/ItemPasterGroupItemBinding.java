/*
 * Binds the item_paster_group_item layout: a ConstraintLayout root and the BgItemView found under
 * it by bg_item_view. bind is the only place the fields are resolved. Both inflate overloads route
 * through it, and a missing child ends in a NullPointerException naming the id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.BgItemView;

public final class ItemPasterGroupItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a BgItemView or subclass, since the findViewById result is assigned to this type in
   * bind.
   */
  @NonNull
  public final BgItemView bgItemView;

  public ItemPasterGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BgItemView bgItemView) {
    this.rootView = rootView;
    this.bgItemView = bgItemView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPasterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPasterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent supplying layout params; the explicit addView attaches it
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_paster_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPasterGroupItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bg_item_view;
      BgItemView bgItemView = rootView.findViewById(id);
      if (bgItemView == null) {
        break missingId;
      }

      return new ItemPasterGroupItemBinding((ConstraintLayout) rootView, bgItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
