/*
 * Wraps the item_cook_book_head_recommend layout, whose root AppCompatImageView is also its only
 * bound view. inflate builds the view and delegates to bind, which casts the root and stores it.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_cook_book_head_recommend
 */
public final class ItemCookBookHeadRecommendBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView root;

  public ItemCookBookHeadRecommendBinding(@NonNull AppCompatImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCookBookHeadRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookHeadRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can create matching layout params. Attaching is left to
    // the addView below, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cook_book_head_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookHeadRecommendBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this is the only check. A root that is not an
    // AppCompatImageView fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCookBookHeadRecommendBinding((AppCompatImageView) rootView);
  }
}
