/*
 * Wraps the item_cook_book_menu_detail layout, whose root is a single TextView. inflate builds it,
 * and bind casts the root and stores it twice, as root and rootRef, which are the same object.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_cook_book_menu_detail
 */
public final class ItemCookBookMenuDetailBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView rootRef;

  public ItemCookBookMenuDetailBinding(@NonNull TextView root, @NonNull TextView rootRef) {
    this.root = root;
    this.rootRef = rootRef;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCookBookMenuDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookMenuDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by the addView below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cook_book_menu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookMenuDetailBinding bind(@NonNull View rootView) {
    // With no children to look up, this root check is the only validation. A root that is not a
    // TextView throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new ItemCookBookMenuDetailBinding((TextView) rootView, view);
  }
}
