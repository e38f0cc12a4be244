/*
 * Wraps a layout whose root is itself a MaterialItemAdView, so the binding holds that one view
 * under two names, rootView and itemAdView. bind does no child lookups; it only checks for null
 * and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramerel.app.R;
import com.bramerel.app.view.MaterialItemAdView;

public final class ItemMattingGroupAdBinding implements ViewBinding {
  @NonNull
  public final MaterialItemAdView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final MaterialItemAdView itemAdView;

  public ItemMattingGroupAdBinding(@NonNull MaterialItemAdView rootView,
      @NonNull MaterialItemAdView itemAdView) {
    this.rootView = rootView;
    this.itemAdView = itemAdView;
  }

  @Override
  @NonNull
  public MaterialItemAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMattingGroupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMattingGroupAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_matting_group_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMattingGroupAdBinding bind(@NonNull View rootView) {
    // The only failure check here: with no ids to search, a null root is reported under the name
    // rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    MaterialItemAdView itemAdView = (MaterialItemAdView) rootView;

    return new ItemMattingGroupAdBinding((MaterialItemAdView) rootView, itemAdView);
  }
}
