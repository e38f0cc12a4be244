/*
 * Binds the item_cook_book_menu layout: a FrameLayout root holding a text view and an indicator
 * view. inflate creates the view tree and passes it to bind. bind resolves both children by id in
 * a fixed order and throws if either is absent, so every field of a built holder is non-null. root
 * and rootRef refer to the same FrameLayout.
 */
package app.cookbook.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cm.cookbook.R;

/**
 * This class holds references to views within the project and provides a convenient
 * reference point for other code in the module that needs to access these views.
 *
 * @see @layout/item_cook_book_menu
 */
public final class ItemCookBookMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootRef;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View indicatorView;

  public ItemCookBookMenuBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootRef,
      @NonNull TextView textView, @NonNull View indicatorView) {
    this.root = root;
    this.rootRef = rootRef;
    this.textView = textView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCookBookMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so the parent only supplies layout params. Attaching
    // happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cook_book_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with a
      // ClassCastException before any id is checked.
      FrameLayout rootRef = (FrameLayout) rootView;

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // indicatorView is typed as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      return new ItemCookBookMenuBinding((FrameLayout) rootView, rootRef, textView,
          indicatorView);
    }
    // Example: with tv present and v_indicator absent, id is R.id.v_indicator here, so the
    // exception names v_indicator. With both absent it names tv, because tv is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
